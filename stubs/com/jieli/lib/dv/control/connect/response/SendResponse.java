// Stand-in for the JieLi DV SDK's send result (1 sent, -1 not sent).
package com.jieli.lib.dv.control.connect.response;

public interface SendResponse extends Response<Integer> {
}
