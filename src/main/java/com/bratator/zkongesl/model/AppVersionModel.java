package com.bratator.zkongesl.model;

/**
 * Reply of the app version query. Callers only check that the query succeeded, so it carries no
 * fields.
 */
public class AppVersionModel {
}
