/*
 * Holds the Android permission name arrays passed to runtime permission requests; the avatar set
 * is the camera followed by the storage pair.
 */
package com.fennono.token.utils;

/**
 * The permission groups the app asks for.
 */
public class PermissionConfig {
    /**
     * PERMISSIONS below is this same array object, not a copy, so changing an element of one also
     * changes the other.
     */
    public static final String[] PERMISSIONS_A = {"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
    public static final String[] PERMISSIONS_B = {"android.permission.READ_PHONE_STATE"};
    public static final String[] PERMISSIONS_C = {"android.permission.CAMERA"};
    /**
     * Picking pictures for feedback.
     */
    public static final String[] PERMISSIONS = PERMISSIONS_A;
    /**
     * Taking or picking the avatar.
     */
    public static final String[] AVATAR_PERMISSIONS = {"android.permission.CAMERA", "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
}
