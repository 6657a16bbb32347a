/*
 * Stores string pairs in one of two private preference files, a plain one and one encrypted with a
 * keystore master key. The secret methods build the encrypted instance on every call and fall back
 * to the plain file when that throws, so a value can end up in either file.
 */
package com.fennono.lib_base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.EncryptedSharedPreferences;
import androidx.security.crypto.MasterKeys;

public class SharedPreferencesUtils {

    private static final String COMMON_FILE_NAME = "common_file_name";
    private static final String ENCRYPTED_FILE_NAME = "encrypt_file_name";

    public static String getCommonString(Context context, String key) {
        SharedPreferences sharedPreferences=context.getSharedPreferences(COMMON_FILE_NAME,Context.MODE_PRIVATE);
        // A missing key reads as an empty string, not null.
        return sharedPreferences.getString(key,"");
    }

    public static String getSecretString(Context context, String key) {
        try {
            // Creates the master key on first use and returns the alias of the existing key
            // afterwards.
            String masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);

           SharedPreferences sharedPreferences = EncryptedSharedPreferences.create(ENCRYPTED_FILE_NAME, masterKeyAlias,
                    context,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);

            return sharedPreferences.getString(key,"");
        } catch (Exception e) {
            return getCommonString(context, key);
        }
    }

    public static void putCommonString(Context context,String key ,String value) {
        SharedPreferences sharedPreferences=context.getSharedPreferences(COMMON_FILE_NAME,Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key,value);
        // commit writes synchronously on the calling thread; its boolean result is ignored.
        editor.commit();
    }

    public static void putSecretString(Context context,String key ,String value) {
        try {
            String masterKeyAlias = MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC);

           SharedPreferences sharedPreferences = EncryptedSharedPreferences.create(ENCRYPTED_FILE_NAME, masterKeyAlias,
                    context,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM);

            // apply writes to disk asynchronously, unlike putCommonString.
            sharedPreferences.edit().putString(key, value).apply();
        } catch (Exception e) {
            putCommonString(context, key, value);
        }
    }
}
