/*
 * RecyclerView holder that wraps an ItemAlbumBinding and fixes the row root's width.
 */
package app.album;

import androidx.recyclerview.widget.RecyclerView;

import com.lorvalin.mic.databinding.ItemAlbumBinding;

public final class AlbumViewHolder extends RecyclerView.ViewHolder {
    public final ItemAlbumBinding binding;

    public AlbumViewHolder(ItemAlbumBinding itemAlbumBinding, int i) {
        super(itemAlbumBinding.getRoot());
        this.binding = itemAlbumBinding;
        // Writes into the root's existing layout params, so a root without params makes this
        // throw.
        itemAlbumBinding.getRoot().getLayoutParams().width = i;
    }
}
