package com.bratator.zkongesl.model;

/**
 * One price tag model. No caller reads a member, so it carries no fields.
 */
public class EslModel {
}
