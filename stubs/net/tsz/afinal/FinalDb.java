/*
 * Stand-in for afinal's FinalDb (net.tsz.afinal), which no registry serves: objects kept in
 * Android's SQLite, one table per class, each row the object's JSON.
 */
package net.tsz.afinal;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

/**
 * Each class gets its own table, named by its full class name with dots turned into underscores
 * and created when first used; findAll returns the rows in id order, which is the order they were
 * saved.
 */
public class FinalDb {

	private static final Gson GSON = new Gson();
	private final SQLiteDatabase db;

	private FinalDb(Context context, String name) {
		db = new SQLiteOpenHelper(context, name, null, 1) {
			@Override
			public void onCreate(SQLiteDatabase db) {
			}

			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			}
		}.getWritableDatabase();
	}

	public static FinalDb create(Context context) {
		return new FinalDb(context, "afinal.db");
	}

	private String table(Class<?> clazz) {
		String name = clazz.getName().replace('.', '_');
		db.execSQL("CREATE TABLE IF NOT EXISTS " + name + " (id INTEGER PRIMARY KEY AUTOINCREMENT, json TEXT)");
		return name;
	}

	public void save(Object entity) {
		ContentValues values = new ContentValues();
		values.put("json", GSON.toJson(entity));
		db.insert(table(entity.getClass()), null, values);
	}

	public <T> List<T> findAll(Class<T> clazz) {
		List<T> list = new ArrayList<T>();
		Cursor cursor = db.query(table(clazz), new String[] { "json" }, null, null, null, null, "id");
		try {
			while (cursor.moveToNext()) {
				list.add(GSON.fromJson(cursor.getString(0), clazz));
			}
		} finally {
			cursor.close();
		}
		return list;
	}

	public void deleteAll(Class<?> clazz) {
		db.delete(table(clazz), null, null);
	}
}
