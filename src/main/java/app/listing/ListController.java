/*
 * Plain holder for list state: item and selection lists, an active flag that starts true, a cache,
 * a network client and a stats listener.
 */
package app.listing;

import android.os.Handler;
import android.os.Looper;

import java.util.List;

import app.callback.ActivityCompanion;
import app.http.client.HttpClient2;
import app.http.data.TransferStats;

public final class ListController {

    public List items;
    public List selectedItems;
    public boolean active = true;
    public final ActivityCompanion cache = new ActivityCompanion(4);
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    public HttpClient2 connection;
    public TransferStats listener;
}
