package com.bratator.zkongesl.model;

/**
 * Reply of the goods lookup by id. No caller reads a member, so it carries no fields.
 */
public class SingleItemInfoModel {
}
