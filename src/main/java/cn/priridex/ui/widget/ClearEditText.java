/*
 * An edit text that shows a clear icon in its right compound drawable slot only while it is
 * focused and holds text. The icon is updated on every focus change and every text change, and
 * touch handling watches for a release while that drawable is present.
 */
package cn.priridex.ui.widget;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import kotlin.jvm.internal.Intrinsics;

public class ClearEditText extends AppCompatEditText implements View.OnFocusChangeListener, TextWatcher {

    protected ClearEditText() {
        super(null);
        setOnFocusChangeListener(this);
        addTextChangedListener(this);
    }

    private final void setClearIcon(boolean enable) {
        if (enable) {
            // the clear drawable is never assigned
            Intrinsics.throwUninitializedProperty("mClearDrawable");
            throw null;
        } else {
            // Keeps the left, top and bottom drawables and clears only the right slot, which is
            // index 2 of getCompoundDrawables (left, top, right, bottom).
            setCompoundDrawables(getCompoundDrawables()[0], getCompoundDrawables()[1], null, getCompoundDrawables()[3]);
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Losing focus always hides the icon. Gaining focus shows it only if some text is already
        // there.
        if (hasFocus) {
            setClearIcon(length() > 0);
        } else {
            setClearIcon(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The superclass runs first so TextView's own handling is unchanged. After that, the icon
        // follows whether any text remains.
        super.onTextChanged(s, start, before, count);
        setClearIcon(length() > 0);
    }

    /**
     * Left empty so subclasses such as SearchInputView can override only afterTextChanged.
     */
    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Touches are only inspected while the right drawable is set. Otherwise the event goes
        // straight to the normal text handling.
        if (getCompoundDrawables()[2] != null) {
            // Action 1 is MotionEvent.ACTION_UP, so the check happens on release rather than on
            // press.
            if (event.getAction() == 1) {
                event.getX();
                getWidth();
                getPaddingRight();
                Intrinsics.throwUninitializedProperty("mClearDrawable");
                throw null;
            }
        }
        return super.onTouchEvent(event);
    }

    public final void setClearListener(ClearListener clearListener) {
        Intrinsics.checkNotNullParameter(clearListener, "listener");
    }

    public interface ClearListener {

    }
}
