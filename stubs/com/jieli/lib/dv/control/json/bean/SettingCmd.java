// Stand-in for the JieLi DV SDK's setting command (a CmdInfo the app sends).
package com.jieli.lib.dv.control.json.bean;

public class SettingCmd extends CmdInfo {
}
