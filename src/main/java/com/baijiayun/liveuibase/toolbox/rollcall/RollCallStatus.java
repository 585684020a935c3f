package com.baijiayun.liveuibase.toolbox.rollcall;

/**
 * The room's roll call: none yet, being set up, running, cooling down before the next, ended.
 */
public enum RollCallStatus {
    None, Start, Going, CoolDown, End
}
