package com.bratator.zkongesl.model;

/**
 * One template applying to a price tag. No caller reads a member, so it carries no fields.
 */
public class TemplateEslModel {
}
