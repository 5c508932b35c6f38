/*
 * Renders the note editor's whole list, including rows scrolled out of view, into one tall bitmap
 * and emits it. subscribe creates and binds a fresh view holder for each adapter position, lays it
 * out at the list's width and keeps its drawing cache. It then draws the rows top to bottom onto a
 * canvas filled with the list's background colour. Exactly one value is pushed to the emitter: the
 * stitched bitmap, or null when the list has no adapter.
 */
package app.note.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.LruCache;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvalin.mic.databinding.ActivityNoteEditorBinding;
import com.lorvalin.mic.note.activity.DangdangliNoteEditorActivity;
import com.lorvalin.mic.note.widget.RichRecyclerView;
import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;


public final class NoteBitmapSource implements ObservableOnSubscribe {
    public final DangdangliNoteEditorActivity activity;

    @Override // ObservableOnSubscribe
    public final void subscribe(ObservableEmitter emitter) {
        int mode = DangdangliNoteEditorActivity.DEFAULT_MODE;
        RichRecyclerView rvEditor = ((ActivityNoteEditorBinding) activity.bindView).rvEditor;
        RecyclerView.Adapter adapter = rvEditor.getAdapter();
        Bitmap bitmap = null;
        if (adapter != null) {
            // Render every item off-screen and stitch them into one long bitmap
            int itemCount = adapter.getItemCount();
            Paint paint = new Paint();
            // Cache capacity is an eighth of the heap limit in kilobytes, and the keys are the
            // adapter positions as strings.
            int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
            int i = maxMemory / 8;
            LruCache lruCache = new LruCache(i);
            int i2 = 0;
            for (int i3 = 0; i3 < itemCount; i3++) {
                RecyclerView.ViewHolder createViewHolder = adapter.createViewHolder(rvEditor, adapter.getItemViewType(i3));
                adapter.onBindViewHolder(createViewHolder, i3);
                // Width is forced to the list's width (EXACTLY) while height is UNSPECIFIED, so
                // each row reports its full natural height.
                createViewHolder.itemView.measure(View.MeasureSpec.makeMeasureSpec(rvEditor.getWidth(), 1073741824), View.MeasureSpec.makeMeasureSpec(0, 0));
                createViewHolder.itemView.layout(0, 0, createViewHolder.itemView.getMeasuredWidth(), createViewHolder.itemView.getMeasuredHeight());
                createViewHolder.itemView.setDrawingCacheEnabled(true);
                createViewHolder.itemView.buildDrawingCache();
                Bitmap drawingCache = createViewHolder.itemView.getDrawingCache();
                if (drawingCache == null && createViewHolder.itemView.getMeasuredWidth() > 0 && createViewHolder.itemView.getMeasuredHeight() > 0) {
                    drawingCache = Bitmap.createBitmap(createViewHolder.itemView.getMeasuredWidth(), createViewHolder.itemView.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
                    createViewHolder.itemView.draw(new Canvas(drawingCache));
                }
                if (drawingCache != null) {
                    lruCache.put(String.valueOf(i3), drawingCache);
                }
                // Row heights add up to the bitmap height: rows of 100, 200 and 50 px give 350,
                // and the rows are drawn at y = 0, 100 and 300.
                i2 += createViewHolder.itemView.getMeasuredHeight();
            }
            Bitmap createBitmap = Bitmap.createBitmap(rvEditor.getMeasuredWidth(), Math.max(i2, 1), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(createBitmap);
            Drawable background = rvEditor.getBackground();
            // Only a solid colour background is painted; any other background leaves the ARGB_8888
            // canvas transparent behind the rows.
            if (background instanceof ColorDrawable) {
                canvas.drawColor(((ColorDrawable) background).getColor());
            }
            int i4 = 0;
            for (int i5 = 0; i5 < itemCount; i5++) {
                Bitmap bitmap2 = (Bitmap) lruCache.get(String.valueOf(i5));
                if (bitmap2 == null) {
                    continue;
                }
                canvas.drawBitmap(bitmap2, 0.0f, i4, paint);
                i4 += bitmap2.getHeight();
                // Each row's cache bitmap is recycled as soon as it has been copied onto the
                // canvas, since nothing else here holds it.
                bitmap2.recycle();
            }
            bitmap = createBitmap;
        }
        ((ObservableEmitter) emitter).onNext(bitmap);
    }

    public NoteBitmapSource(DangdangliNoteEditorActivity dangdangliNoteEditorActivity) {
        this.activity = dangdangliNoteEditorActivity;
    }
}
