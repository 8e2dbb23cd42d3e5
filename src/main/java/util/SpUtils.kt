/*
 * Wraps the default MMKV instance, looked up again on every call. If defaultMMKV returns null,
 * writes and removes do nothing and every read returns its default.
 */
package util

import android.os.Parcelable
import com.tencent.mmkv.MMKV

/**
 * The app's one preference store, backed by MMKV.
 */
object SpUtils {

    @JvmName("getMmkv")
    fun mmkv(): MMKV? = MMKV.defaultMMKV()

    fun put(key: String, value: String?) {
        mmkv()?.encode(key, value)
    }

    fun put(key: String, value: Boolean) {
        mmkv()?.encode(key, value)
    }

    fun put(key: String, value: Int) {
        mmkv()?.encode(key, value)
    }

    fun put(key: String, value: Long) {
        mmkv()?.encode(key, value)
    }

    fun putObject(key: String, value: Parcelable?) {
        mmkv()?.encode(key, value)
    }

    /**
     * The trailing ?: covers both a null MMKV and a null decoded string, so this returns null only
     * when the default is null.
     */
    fun getString(key: String, defaultValue: String?): String? = mmkv()?.decodeString(key, defaultValue) ?: defaultValue

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = mmkv()?.decodeBool(key, defaultValue) ?: defaultValue

    fun getInt(key: String, defaultValue: Int): Int = mmkv()?.decodeInt(key, defaultValue) ?: defaultValue

    fun getLong(key: String, defaultValue: Long): Long = mmkv()?.decodeLong(key, defaultValue) ?: defaultValue

    fun remove(key: String) {
        mmkv()?.removeValueForKey(key)
    }
}
