/*
 * Runs as a coroutine that copies the activity's rightBitmap into leftBitmap, shows it in
 * ivEditPic and ivEditPic2, and resizes both views. create makes a new instance bound to the same
 * activity, and invoke runs it at once. invokeSuspend does all the view work in one pass without
 * suspending. ivEditPic is sized to the frame height by aspect ratio, and ivEditPic2 takes the
 * bitmap's pixel size.
 */
package app.callback2;

import android.graphics.Bitmap;
import android.view.ViewGroup;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import com.lorvalin.mic.databinding.ActivityDsPictureBinding;
import com.lorvalin.mic.ds.activity.DsLocalPictureAcitivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

public final class PictureLayoutUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
	/**
	 * Activity whose bitmaps and binding this coroutine reads and changes.
	 */
	public final DsLocalPictureAcitivity activity;

	public PictureLayoutUpdater(DsLocalPictureAcitivity activity, Continuation continuation) {
		super(2, continuation);
		this.activity = activity;
	}

	// 创建协程对象
	@Override
	public final Continuation create(Object p1, Continuation cb) {
	    // The scope argument p1 is not used; only the activity carries over to the new instance.
	    DsLocalPictureAcitivity activity = this.activity;
	    return new PictureLayoutUpdater(activity, cb);
	}

	// 调用协程方法
	@Override
	public final Object invoke(Object p1, Object cb) {
	    PictureLayoutUpdater f = (PictureLayoutUpdater) create((CoroutineScope) p1, (Continuation) cb);
	    Unit v = Unit.INSTANCE;
	    // invokeSuspend always returns Unit, so invoke returns Unit directly and never reports
	    // suspension.
	    f.invokeSuspend(v);
	    return v;
	}


    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
		CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        DsLocalPictureAcitivity dsPictureAcitivity = activity;
        // This must run before the size checks below, because they read leftBitmap rather than
        // rightBitmap.
        dsPictureAcitivity.thumbnail = dsPictureAcitivity.editedBitmap;
        ((ActivityDsPictureBinding) dsPictureAcitivity.getBinding()).ivEditPic.setImage(dsPictureAcitivity.editedBitmap);
        ((ActivityDsPictureBinding) dsPictureAcitivity.getBinding()).ivEditPic.refresh();
        ((ActivityDsPictureBinding) dsPictureAcitivity.getBinding()).ivEditPic2.setImage(dsPictureAcitivity.editedBitmap);
        ((ActivityDsPictureBinding) dsPictureAcitivity.getBinding()).ivEditPic2.refresh();
        ViewGroup.LayoutParams layoutParams = ((ActivityDsPictureBinding) dsPictureAcitivity.getBinding()).ivEditPic.getLayoutParams();
        Intrinsics.checkNotNullExpressionValue(layoutParams, "getLayoutParams(...)");
        Bitmap bitmap = dsPictureAcitivity.thumbnail;
        // Throws if rightBitmap was null, but only after the setImage calls above have already
        // run.
        Intrinsics.checkNotNull(bitmap);
        // Integer division makes this test approximate, and 4:3 is checked before 16:9. For
        // example, 4000x3000 gives 1000 == 1000, and a tiny 3x2 bitmap gives 0 == 0, so both land
        // here.
        if (bitmap.getWidth() / 4 == dsPictureAcitivity.thumbnail.getHeight() / 3) {
            // With a frame 900 high the width is 900/3*4 = 1200. A frame not yet laid out has
            // height 0, which gives width 0.
            layoutParams.width = (((ActivityDsPictureBinding) dsPictureAcitivity.getBinding()).layoutFrame.getHeight() / 3) * 4;
            layoutParams.height = -1;
        } else if (dsPictureAcitivity.thumbnail.getWidth() / 16 == dsPictureAcitivity.thumbnail.getHeight() / 9) {
            // 1920x1080 gives 120 == 120, and a frame 1080 high gives width 1080/9*16 = 1920.
            layoutParams.width = (((ActivityDsPictureBinding) dsPictureAcitivity.getBinding()).layoutFrame.getHeight() / 9) * 16;
            layoutParams.height = -1;
        } else {
            // -2 is WRAP_CONTENT and -1 is MATCH_PARENT, so any other ratio sizes its width to the
            // content and fills the height.
            layoutParams.width = -2;
            layoutParams.height = -1;
        }
        ((ActivityDsPictureBinding) dsPictureAcitivity.getBinding()).ivEditPic.refresh();
        ((ActivityDsPictureBinding) dsPictureAcitivity.getBinding()).ivEditPic.setLayoutParams(layoutParams);
        ViewGroup.LayoutParams layoutParams2 = ((ActivityDsPictureBinding) dsPictureAcitivity.getBinding()).ivEditPic2.getLayoutParams();
        Intrinsics.checkNotNullExpressionValue(layoutParams2, "getLayoutParams(...)");
        Bitmap bitmap2 = dsPictureAcitivity.thumbnail;
        Intrinsics.checkNotNull(bitmap2);
        layoutParams2.width = bitmap2.getWidth();
        Bitmap bitmap3 = dsPictureAcitivity.thumbnail;
        Intrinsics.checkNotNull(bitmap3);
        layoutParams2.height = bitmap3.getHeight();
        ((ActivityDsPictureBinding) dsPictureAcitivity.getBinding()).ivEditPic2.refresh();
        ((ActivityDsPictureBinding) dsPictureAcitivity.getBinding()).ivEditPic2.setLayoutParams(layoutParams2);
        return unit;
    }
}
