// Stand-in for the JieLi DV SDK's notification record (a CmdInfo the device sends).
package com.jieli.lib.dv.control.json.bean;

public class NotifyInfo extends CmdInfo {
}
