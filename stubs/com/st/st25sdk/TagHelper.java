package com.st.st25sdk;

/**
 * Stand-in for com.st.st25sdk.TagHelper of the ST25 SDK (an st.com download, not served): only its
 * ProductID enum, with the products this stand-in tells apart.
 */
public class TagHelper {

    public enum ProductID {
        /** An NFC Forum Type 2 tag (ISO 14443-3A, 4-byte pages). */
        PRODUCT_GENERIC_TYPE2,
        /** Any other tag. */
        PRODUCT_UNKNOWN
    }
}
