package com.bratator.zkongesl.model;

/**
 * Reply of the offline price tag query. No caller reads a member, so it carries no fields.
 */
public class OfflineEslModel {
}
