/*
 * Builds a focusable popup with move and copy buttons over a transparent background. Copy
 * runs the caller-set confirmListener through ActionClickListener code 0 and then dismisses, and
 * every dismissal clears that listener again.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.lorvalin.mic.R;

public class ActionPopupWindow extends PopupWindow {
    public View contentView;
    /**
     * Set by the caller before each showing; read on confirm and reset to null on dismiss.
     */
    public View.OnClickListener confirmListener;

    public ActionPopupWindow(Context context) {
        super(context);

        // 填充 PopupWindow 的布局
        LayoutInflater inflater = LayoutInflater.from(context);
        this.contentView = inflater.inflate(R.layout.pop_more, null);

        // 设置弹出窗口的内容视图
        setContentView(this.contentView);

        // 设置成功和取消按钮的点击事件监听器
        View cancelButton = this.contentView.findViewById(R.id.btn_move);
        cancelButton.setOnClickListener(new ClickHandler(this, 0));

        View confirmButton = this.contentView.findViewById(R.id.btn_copy);
        confirmButton.setOnClickListener(new ActionClickListener(this, 0));

        // 设置其他属性
        setFocusable(true);
        setAnimationStyle(R.style.MxHelpAnswerStyle);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOnDismissListener(new PopupDismissListener(this));
    }

}
