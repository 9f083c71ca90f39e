/*
 * Keeps diary rows in a single Room table and queues every public operation on one shared
 * background thread, so operations started through this class run one after another in call order.
 * Each public method submits a lambda that gets the DAO from dao() and then reports through
 * DatabaseCallback; dao() builds the database on first use and reuses it afterwards. The
 * index-based methods rely on getAt sorting by id exactly as getAll does. Position i in a list
 * from getAllItems therefore names the same row, as long as no insert or delete ran in between.
 */
package com.example.module_lzq_gongjuthree.utils;

import android.content.Context;

import androidx.room.Dao;
import androidx.room.Database;
import androidx.room.Delete;
import androidx.room.Entity;
import androidx.room.Insert;
import androidx.room.PrimaryKey;
import androidx.room.Query;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 日记的 Room 存储；所有操作在后台线程执行，回调也在该线程，调用方自行切回主线程。
 */
public class RoomUtil {

    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    private static volatile DiaryDatabase database;

    public interface DatabaseCallback<T> {
        void onSuccess(T data);

        void onError(String errorMessage);
    }

    @Entity(tableName = "diary_item")
    public static class Item {
        /**
         * With autoGenerate, an id of 0 is treated as unset on insert, so passing 0 to the
         * constructor makes insert assign a fresh id.
         */
        @PrimaryKey(autoGenerate = true)
        public int id;
        public String date;
        public String title;
        public int num1;
        public int num2;
        public int num3;
        // 日记正文
        public String fangui2;
        // 图片（Base64）
        public String name1;
        public String name2;
        public String name3;
        public String name4;
        public String name5;

        public Item(int id, String date, String title, int num1, int num2, int num3, String fangui2,
                    String name1, String name2, String name3, String name4, String name5) {
            this.id = id;
            this.date = date;
            this.title = title;
            this.num1 = num1;
            this.num2 = num2;
            this.num3 = num3;
            this.fangui2 = fangui2;
            this.name1 = name1;
            this.name2 = name2;
            this.name3 = name3;
            this.name4 = name4;
            this.name5 = name5;
        }

        public String getTitle() {
            return title;
        }

        public String getFangui2() {
            return fangui2;
        }

        public String getName1() {
            return name1;
        }
    }

    @Dao
    public interface ItemDao {
        @Insert
        long insert(Item item);

        @Query("SELECT * FROM diary_item ORDER BY id")
        List<Item> getAll();

        /**
         * OFFSET skips index rows in id order. With ids 3, 7 and 9, index 1 returns the row with
         * id 7, and index 3 returns null.
         */
        @Query("SELECT * FROM diary_item ORDER BY id LIMIT 1 OFFSET :index")
        Item getAt(int index);

        @Delete
        int delete(Item item);
    }

    @Database(entities = {Item.class}, version = 1, exportSchema = false)
    public abstract static class DiaryDatabase extends RoomDatabase {
        public abstract ItemDao itemDao();
    }

    private static ItemDao dao(Context context) {
        if (database == null) {
            synchronized (RoomUtil.class) {
                if (database == null) {
                    // The application context keeps the database from holding a shorter-lived
                    // Activity. The volatile field plus the second null check mean only one
                    // builder runs, even if two threads race here.
                    database = Room.databaseBuilder(context.getApplicationContext(), DiaryDatabase.class, "diary.db").build();
                }
            }
        }
        return database.itemDao();
    }

    public static void insertItem(Context context, Item item, DatabaseCallback<Void> callback) {
        executor.execute(() -> {
            try {
                dao(context).insert(item);
                // onSuccess runs inside the try, so an exception thrown by the callback itself is
                // reported through onError on the same callback; e.getMessage() may be null.
                callback.onSuccess(null);
            } catch (Exception e) {
                callback.onError(e.getMessage());
            }
        });
    }

    public static void getAllItems(Context context, DatabaseCallback<List<Item>> callback) {
        executor.execute(() -> {
            try {
                callback.onSuccess(dao(context).getAll());
            } catch (Exception e) {
                callback.onError(e.getMessage());
            }
        });
    }

    /**
     * 按列表中的位置（与 getAllItems 同序）取一条
     */
    public static void getUserAtIndex(Context context, int index, DatabaseCallback<Item> callback) {
        executor.execute(() -> {
            try {
                Item item = dao(context).getAt(index);
                if (item == null) {
                    callback.onError("no item at " + index);
                } else {
                    callback.onSuccess(item);
                }
            } catch (Exception e) {
                callback.onError(e.getMessage());
            }
        });
    }

    /**
     * 按列表中的位置删除一条
     */
    public static void deleteUserAtIndex(Context context, int index, DatabaseCallback<Void> callback) {
        executor.execute(() -> {
            try {
                ItemDao dao = dao(context);
                // Reading and deleting inside one task means no other operation from this class
                // can run between them on the single executor thread. @Delete matches the row by
                // its primary key.
                Item item = dao.getAt(index);
                if (item == null) {
                    callback.onError("no item at " + index);
                } else {
                    dao.delete(item);
                    callback.onSuccess(null);
                }
            } catch (Exception e) {
                callback.onError(e.getMessage());
            }
        });
    }
}
