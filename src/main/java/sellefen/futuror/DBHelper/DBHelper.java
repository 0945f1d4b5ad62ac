/*
 * Keeps one process-wide SQLiteOpenHelper for futuror.db at version 1. The first open of the
 * database runs onCreate, which makes the Category table and inserts each string of
 * R.array.categories in array order. AUTOINCREMENT ids therefore follow that order, and
 * getAllCategories reads the names back sorted by ID in the same order.
 */
package sellefen.futuror.DBHelper;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import sellefen.futuror.R;

/** The app's own SQLite database: one Category table, filled from R.array.categories when created. */
public class DBHelper extends SQLiteOpenHelper {
    private static final String DB_NAME = "futuror.db";
    private static DBHelper instance;
    private final Context context;

    public static synchronized DBHelper getInstance(Context context) {
        // Only the application context is kept, so the singleton never holds an Activity alive.
        // synchronized stops two threads from building two helpers.
        if (instance == null)
            instance = new DBHelper(context.getApplicationContext());
        return instance;
    }

    private DBHelper(Context context) {
        super(context, DB_NAME, null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE Category (ID INTEGER PRIMARY KEY AUTOINCREMENT, Name TEXT NOT NULL)");
        for (String name : context.getResources().getStringArray(R.array.categories)) {
            ContentValues values = new ContentValues();
            values.put("Name", name);
            db.insert("Category", null, values);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The categories' names, in the order they were stored. */
    public List<String> getAllCategories() {
        List<String> categories = new ArrayList<>();
        Cursor cursor = getReadableDatabase().rawQuery("SELECT Name FROM Category ORDER BY ID", null);
        // An empty table gives an empty list, not null.
        while (cursor.moveToNext())
            categories.add(cursor.getString(0));
        cursor.close();
        return categories;
    }
}
