package com.bratator.zkongesl.model;

/**
 * Reply of the bind query for a price tag. No caller reads a member, so it carries no fields.
 */
public class BindInfoModel {
}
