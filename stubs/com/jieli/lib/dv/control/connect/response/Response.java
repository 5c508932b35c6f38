// Stand-in for the JieLi DV SDK's response type.
package com.jieli.lib.dv.control.connect.response;

public interface Response<T> {
    void onResponse(T response);
}
