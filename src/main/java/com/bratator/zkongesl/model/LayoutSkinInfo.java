package com.bratator.zkongesl.model;

/**
 * One skin slot of a layout: a copy group, identified by its itemNum, that can carry a skin.
 * It has the fields of GroupInfo, so a slot picked on the copy screen travels on as the
 * "selectCopy" extra.
 */
public class LayoutSkinInfo extends GroupInfo {
}
