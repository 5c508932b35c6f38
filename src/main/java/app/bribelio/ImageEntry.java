/*
 * Realm-stored, Java-serializable record for one saved image: a title, paths to the full image and
 * its thumbnail, a free-text remark and a favorite flag, each read and written through plain
 * accessors.
 */
package app.bribelio;

import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

public class ImageEntry extends RealmObject implements Serializable {

    public String title;
    /**
     * Both paths are stored as given; nothing here checks that the files exist or that the
     * thumbnail belongs to the image.
     */
    public String imagePath;
    public String thumbPath;
    public String remark;
    /**
     * Boxed Boolean, so it can be null before any setFavorite call; unboxing getFavorite() into a
     * boolean then throws NullPointerException.
     */
    public Boolean favorite;

    public ImageEntry() {
        // Realm proxies need their object context injected on construction.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getTitle() {
        return title;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getRemark() {
        return remark;
    }

    public Boolean getFavorite() {
        return favorite;
    }

    public String getThumbPath() {
        return thumbPath;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setFavorite(Boolean favorite) {
        this.favorite = favorite;
    }

    public void setThumbPath(String thumbPath) {
        this.thumbPath = thumbPath;
    }
}
