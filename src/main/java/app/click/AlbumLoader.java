/*
 * Subscribe body of an emitter-based source: it walks the album adapter's list, saves each album's
 * media files through FileUtils, then emits 1 and completes. Because album id 1 breaks out of the
 * loop, anything after it in the list is skipped.
 */
package app.click;

import app.media.FileUtils;

import com.lorvalin.mic.album.activity.DangdangliAlbumActivity;
import com.lorvalin.mic.common.db.AlbumEntity;
import com.lorvalin.mic.common.db.DBManager;

import io.reactivex.rxjava3.core.ObservableEmitter;
import io.reactivex.rxjava3.core.ObservableOnSubscribe;

import java.util.ArrayList;

public final class AlbumLoader implements ObservableOnSubscribe<Object> {
    public final DangdangliAlbumActivity activity;

    public AlbumLoader(DangdangliAlbumActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void subscribe(ObservableEmitter<Object> emitter) {
        ArrayList<AlbumEntity> datas = (ArrayList<AlbumEntity>) (ArrayList) this.activity.albumAdapter.albums;
        for (AlbumEntity data : datas) {
            //相册 1 对应全部媒体文件，处理后结束循环
            if (data.getAlbumId() == 1) {
                FileUtils.copyMediaToAppDir(this.activity, DBManager.getInstance().getAllMediaFile());
                break;
            }
            // Id 2 loads getMediaByType(2), id 3 loads getMediaByType(1), and any other id loads
            // by its album id. Example: ids [5, 1, 7] save album 5, then all media, and never
            // reach 7.
            if (data.getAlbumId() == 2) {
                FileUtils.copyMediaToAppDir(this.activity, DBManager.getInstance().getMediaByType(2));
            } else if (data.getAlbumId() == 3) {
                FileUtils.copyMediaToAppDir(this.activity, DBManager.getInstance().getMediaByType(1));
            } else {
                FileUtils.copyMediaToAppDir(this.activity, DBManager.getInstance().getMediaByAlbumId(data.getAlbumId()));
            }
        }
        emitter.onNext(1);
        emitter.onComplete();
    }
}
