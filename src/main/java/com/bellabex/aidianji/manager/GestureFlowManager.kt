package com.bellabex.aidianji.manager

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.bellabex.aidianji.base.BaseApplication
import com.bellabex.aidianji.bean.GestureFlow
import com.bellabex.aidianji.utils.GsonUtils

/**
 * The saved scripts, kept as JSON rows in the app's database and cached in memory.
 */
object GestureFlowManager {
    private val database by lazy { Database(BaseApplication.app).writableDatabase }
    private var flows: ArrayList<GestureFlow>? = null

    fun getsAllFlow(): ArrayList<GestureFlow> = flows ?: load().also { flows = it }

    fun addFlow(flow: GestureFlow) {
        val all = getsAllFlow()
        flow.id = database.insert("flow", null, values(flow)).toInt()
        all.add(stored(flow))
    }

    fun updateById(id: Int?, flow: GestureFlow) {
        flow.id = id
        database.update("flow", values(flow), "id = ?", arrayOf(id.toString()))
        val all = getsAllFlow()
        val index = all.indexOfFirst { it.id == id }
        if (index >= 0) all[index] = stored(flow)
    }

    /** A copy of the flow as stored, so that the cache holds none of a window's live objects. */
    private fun stored(flow: GestureFlow) = GsonUtils.INSTANCE.jsonToBean(GsonUtils.INSTANCE.beanToJson(flow), GestureFlow::class.java)

    private fun values(flow: GestureFlow) = ContentValues().apply { put("json", GsonUtils.INSTANCE.beanToJson(flow)) }

    private fun load(): ArrayList<GestureFlow> {
        val list = ArrayList<GestureFlow>()
        database.query("flow", arrayOf("id", "json"), null, null, null, null, "id").use {
            while (it.moveToNext()) {
                list.add(GsonUtils.INSTANCE.jsonToBean(it.getString(1), GestureFlow::class.java).apply { id = it.getInt(0) })
            }
        }
        return list
    }

    private class Database(context: Context) : SQLiteOpenHelper(context, "gesture_flow.db", null, 1) {
        override fun onCreate(db: SQLiteDatabase) {
            db.execSQL("CREATE TABLE flow (id INTEGER PRIMARY KEY AUTOINCREMENT, json TEXT NOT NULL)")
        }

        override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        }
    }
}
