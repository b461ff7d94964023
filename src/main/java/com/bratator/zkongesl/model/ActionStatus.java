/*
 * Result codes: success, failure, or one of three tag conditions.
 */
package com.bratator.zkongesl.model;

public enum ActionStatus {
    ACTION_SUCCESSFUL,
    ACTION_FAILED,
    TAG_WRITE_PROTECTED,
    AREA_PASSWORD_NEEDED,
    TAG_NOT_IN_THE_FIELD,
}
