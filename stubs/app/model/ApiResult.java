// Stand-in for utilcode LogUtils' private tag/head holder (R8-merged into app.model; BackgroundTask's log job reads it): fields only.
package app.model;

public class ApiResult {
    public String tag;
    public String head;

    public ApiResult(String tag, String head) {
        this.tag = tag;
        this.head = head;
    }
}
