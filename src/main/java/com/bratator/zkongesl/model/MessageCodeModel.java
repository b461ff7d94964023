/*
 * Declares no fields or methods, so instances carry no state.
 */
package com.bratator.zkongesl.model;

public class MessageCodeModel {
}
