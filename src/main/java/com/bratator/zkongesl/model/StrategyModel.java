package com.bratator.zkongesl.model;

/**
 * Reply of the goods strategy query. No caller reads a member, so it carries no fields.
 */
public class StrategyModel {
}
