/*
 * Coroutine body that parses a JSON array of video entries with Gson into
 * MXAlbumVideoFragment.videoFiles and then updates the fragment. create copies the captured
 * fragment, Gson instance and JSON with a new continuation. invoke builds such a copy and runs
 * invokeSuspend at once.
 */
package album;

import com.lorvalin.mic.ui.mx.fragment.MXAlbumVideoFragment;
import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

public final class VideoListLoader extends w8.j_2 implements c9.p_2 {
    public final MXAlbumVideoFragment fragment;
    public final Gson gson;
    public final String json;

    public VideoListLoader(MXAlbumVideoFragment mXAlbumVideoFragment, Gson gson, String json, u8.g continuation) {
        super(continuation);
        this.fragment = mXAlbumVideoFragment;
        this.gson = gson;
        this.json = json;
    }

    @Override
    public final u8.g create(Object obj, u8.g continuation) {
        return new VideoListLoader(this.fragment, this.gson, this.json, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((VideoListLoader) create((k9.s_2) obj, (u8.g) obj2)).invokeSuspend(s8.l_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        v8.a_2 coroutineSingletons = v8.a_2.COROUTINE_SUSPENDED;
        com.bumptech.glide.d_2.G(obj);
        Type type = new VideoListToken().getType();
        Object fromJson = gson.fromJson(this.json, type);
        MXAlbumVideoFragment mXAlbumVideoFragment = this.fragment;
        mXAlbumVideoFragment.videoFiles = (List) fromJson;
        if (mXAlbumVideoFragment.videoFiles.size() > 0) {
            MXAlbumVideoFragment.refreshList(mXAlbumVideoFragment);
            mXAlbumVideoFragment.dismissLoading();
        } else {
            mXAlbumVideoFragment.dismissLoading();
        }
        return s8.l_2.a;
    }
}
