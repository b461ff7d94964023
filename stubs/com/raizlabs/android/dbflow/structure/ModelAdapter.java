package com.raizlabs.android.dbflow.structure;

/**
 * Stand-in for com.raizlabs.android.dbflow.structure.ModelAdapter of DBFlow (served only by
 * JitPack). The app only names the class, to leave fields of this type out of JSON.
 */
public class ModelAdapter {
}
