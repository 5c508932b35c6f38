// Stand-in for the JieLi DV SDK's AVI recorder listener.
package com.jieli.lib.dv.control.player;

public abstract class OnAviWrapperListener extends OnRecordListener {
}
