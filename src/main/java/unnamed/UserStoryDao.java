/*
 * Implements UserStoryDataSource over a Room database with two tables, UserModel and
 * StoryViewsModel. The constructor builds the insert, update and delete statements once against
 * the given database, and the methods reuse them. Writes run inside a transaction marked
 * successful only after the statement finishes, so a failure rolls the whole batch back. Reads
 * take a pooled query, map each cursor row by column name into a fresh UserProfile or
 * StoryViewsModel, and close the cursor and release the query in finally, whether the mapping
 * succeeds or throws.
 */
package unnamed;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

public final class UserStoryDao implements UserStoryDataSource {
   /**
    * Database that every statement below runs against; all transactions begin and end on it.
    */
   private final RoomDatabase __db;
   /**
    * Insert adapters hold an INSERT OR REPLACE statement and bind each entity into it.
    */
   private final EntityInsertionAdapter<UserProfile> __insertionAdapterOfUserProfile;
   private final EntityInsertionAdapter<StoryViewsModel> __insertionAdapterOfStoryViewsModel;
   /**
    * Update adapters rewrite a row found by its key columns.
    */
   private final EntityDeletionOrUpdateAdapter<UserProfile> __updateAdapterOfUserProfile;
   private final EntityDeletionOrUpdateAdapter<StoryViewsModel> __updateAdapterOfStoryViewsModel;
   /**
    * Shared statements hold one SQL delete each; acquire hands the statement out and release
    * returns it for reuse.
    */
   private final SharedSQLiteStatement __preparedStmtOfUserDeleteStatement;
   private final SharedSQLiteStatement __preparedStmtOfDeleteAllUsersStatement;
   private final SharedSQLiteStatement __preparedStmtOfDeleteAllStoryViewsStatement;

   /**
    * Builds the adapter and statement objects against __db; no query runs in the constructor.
    */
   public UserStoryDao(RoomDatabase __db) {
      this.__db = __db;
      // Used by insertUsers; bind is called once per list element.
      this.__insertionAdapterOfUserProfile = new EntityInsertionAdapter<UserProfile>(__db) {
         @Override
         public String createQuery() {
            // With OR REPLACE, a row that collides on a unique or primary key is deleted and this
            // one inserted in its place, so a repeated insert of a colliding row keeps only the
            // newest values.
            return "INSERT OR REPLACE INTO `UserModel`(`id`,`pk`,`username`,`full_name`,`profile_pic_url`,`is_verified`,`is_private`,`is_following`) VALUES (?,?,?,?,?,?,?,?)";
         }

         // Binds the user's columns in the order of the INSERT statement.
         @Override
         public void bind(SupportSQLiteStatement stmt, UserProfile value) {
            // Placeholder positions must follow the column list in createQuery(): id is 1, pk 2, username 3,
            // full_name 4, profile_pic_url 5, and the three flags 6 to 8. Each nullable value
            // checks for null before it is bound.
            if (value.getUserId() == null) {
               stmt.bindNull(1);
            } else {
               // getUserId is a Long; the null check above keeps it from unboxing null, and a
               // non-null value is stored as a 64-bit integer.
               stmt.bindLong(1, value.getUserId());
            }

            if (value.getPk() == null) {
               stmt.bindNull(2);
            } else {
               stmt.bindString(2, value.getPk());
            }

            if (value.getUsername() == null) {
               stmt.bindNull(3);
            } else {
               stmt.bindString(3, value.getUsername());
            }

            if (value.getFullName() == null) {
               stmt.bindNull(4);
            } else {
               stmt.bindString(4, value.getFullName());
            }

            if (value.getProfilePicUrl() == null) {
               stmt.bindNull(5);
            } else {
               stmt.bindString(5, value.getProfilePicUrl());
            }

            // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for false;
            // the read methods turn it back with != 0. Example: a verified, public, followed user
            // binds 1, 0, 1 at positions 6 to 8.
            final int _tmp;
            _tmp = value.isVerified() ? 1 : 0;
            stmt.bindLong(6, _tmp);
            final int _tmp_1;
            _tmp_1 = value.isPrivate() ? 1 : 0;
            stmt.bindLong(7, _tmp_1);
            final int _tmp_2;
            _tmp_2 = value.isFollowing() ? 1 : 0;
            stmt.bindLong(8, _tmp_2);
         }
      };
      // Same eight user columns as the UserModel insert, placed behind storyId and count, ten
      // placeholders in all.
      this.__insertionAdapterOfStoryViewsModel = new EntityInsertionAdapter<StoryViewsModel>(__db) {
         @Override
         public String createQuery() {
            return "INSERT OR REPLACE INTO `StoryViewsModel`(`storyId`,`count`,`id`,`pk`,`username`,`full_name`,`profile_pic_url`,`is_verified`,`is_private`,`is_following`) VALUES (?,?,?,?,?,?,?,?,?,?)";
         }

         // Binds the story view's columns in the order of the INSERT statement.
         @Override
         public void bind(SupportSQLiteStatement stmt, StoryViewsModel value) {
            if (value.getStoryId() == null) {
               stmt.bindNull(1);
            } else {
               stmt.bindString(1, value.getStoryId());
            }

            // count is a primitive int, so it has no null case and is always bound; a model never
            // given a count binds 0.
            stmt.bindLong(2, value.getCount());
            // From here on each user column sits two positions later than in the UserModel insert:
            // id is 3, pk 4, and so on to is_following at 10.
            if (value.getUserId() == null) {
               stmt.bindNull(3);
            } else {
               stmt.bindLong(3, value.getUserId());
            }

            if (value.getPk() == null) {
               stmt.bindNull(4);
            } else {
               stmt.bindString(4, value.getPk());
            }

            if (value.getUsername() == null) {
               stmt.bindNull(5);
            } else {
               stmt.bindString(5, value.getUsername());
            }

            if (value.getFullName() == null) {
               stmt.bindNull(6);
            } else {
               stmt.bindString(6, value.getFullName());
            }

            if (value.getProfilePicUrl() == null) {
               stmt.bindNull(7);
            } else {
               stmt.bindString(7, value.getProfilePicUrl());
            }

            // Flags go in as 1 or 0 at positions 8 to 10.
            final int _tmp;
            _tmp = value.isVerified() ? 1 : 0;
            stmt.bindLong(8, _tmp);
            final int _tmp_1;
            _tmp_1 = value.isPrivate() ? 1 : 0;
            stmt.bindLong(9, _tmp_1);
            final int _tmp_2;
            _tmp_2 = value.isFollowing() ? 1 : 0;
            stmt.bindLong(10, _tmp_2);
         }
      };
      // Rewrites a UserModel row located by id; with OR REPLACE, if the new values collide with
      // another row's unique key, that other row is removed so the update still goes through.
      this.__updateAdapterOfUserProfile = new EntityDeletionOrUpdateAdapter<UserProfile>(__db) {
         @Override
         public String createQuery() {
            return "UPDATE OR REPLACE `UserModel` SET `id` = ?,`pk` = ?,`username` = ?,`full_name` = ?,`profile_pic_url` = ?,`is_verified` = ?,`is_private` = ?,`is_following` = ? WHERE `id` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement stmt, UserProfile value) {
            // Positions 1 to 8 carry the new values in the same order as the insert; position 9
            // fills the WHERE clause.
            if (value.getUserId() == null) {
               stmt.bindNull(1);
            } else {
               stmt.bindLong(1, value.getUserId());
            }

            if (value.getPk() == null) {
               stmt.bindNull(2);
            } else {
               stmt.bindString(2, value.getPk());
            }

            if (value.getUsername() == null) {
               stmt.bindNull(3);
            } else {
               stmt.bindString(3, value.getUsername());
            }

            if (value.getFullName() == null) {
               stmt.bindNull(4);
            } else {
               stmt.bindString(4, value.getFullName());
            }

            if (value.getProfilePicUrl() == null) {
               stmt.bindNull(5);
            } else {
               stmt.bindString(5, value.getProfilePicUrl());
            }

            final int _tmp;
            _tmp = value.isVerified() ? 1 : 0;
            stmt.bindLong(6, _tmp);
            final int _tmp_1;
            _tmp_1 = value.isPrivate() ? 1 : 0;
            stmt.bindLong(7, _tmp_1);
            final int _tmp_2;
            _tmp_2 = value.isFollowing() ? 1 : 0;
            stmt.bindLong(8, _tmp_2);
            // The WHERE id takes the same value just bound to position 1, so the row keeps its id.
            // A null id binds NULL, and since id = NULL matches no row in SQL, the update then
            // changes nothing.
            if (value.getUserId() == null) {
               stmt.bindNull(9);
            } else {
               stmt.bindLong(9, value.getUserId());
            }
         }
      };
      // Rewrites a StoryViewsModel row found by the pair storyId and pk; twelve placeholders, ten
      // for the new values and two for the WHERE clause.
      this.__updateAdapterOfStoryViewsModel = new EntityDeletionOrUpdateAdapter<StoryViewsModel>(__db) {
         @Override
         public String createQuery() {
            return "UPDATE OR REPLACE `StoryViewsModel` SET `storyId` = ?,`count` = ?,`id` = ?,`pk` = ?,`username` = ?,`full_name` = ?,`profile_pic_url` = ?,`is_verified` = ?,`is_private` = ?,`is_following` = ? WHERE `storyId` = ? AND `pk` = ?";
         }

         @Override
         public void bind(SupportSQLiteStatement stmt, StoryViewsModel value) {
            if (value.getStoryId() == null) {
               stmt.bindNull(1);
            } else {
               stmt.bindString(1, value.getStoryId());
            }

            stmt.bindLong(2, value.getCount());
            if (value.getUserId() == null) {
               stmt.bindNull(3);
            } else {
               stmt.bindLong(3, value.getUserId());
            }

            if (value.getPk() == null) {
               stmt.bindNull(4);
            } else {
               stmt.bindString(4, value.getPk());
            }

            if (value.getUsername() == null) {
               stmt.bindNull(5);
            } else {
               stmt.bindString(5, value.getUsername());
            }

            if (value.getFullName() == null) {
               stmt.bindNull(6);
            } else {
               stmt.bindString(6, value.getFullName());
            }

            if (value.getProfilePicUrl() == null) {
               stmt.bindNull(7);
            } else {
               stmt.bindString(7, value.getProfilePicUrl());
            }

            final int _tmp;
            _tmp = value.isVerified() ? 1 : 0;
            stmt.bindLong(8, _tmp);
            final int _tmp_1;
            _tmp_1 = value.isPrivate() ? 1 : 0;
            stmt.bindLong(9, _tmp_1);
            final int _tmp_2;
            _tmp_2 = value.isFollowing() ? 1 : 0;
            stmt.bindLong(10, _tmp_2);
            // Positions 11 and 12 repeat storyId and pk for the WHERE clause; if either is null
            // the match fails and nothing is updated.
            if (value.getStoryId() == null) {
               stmt.bindNull(11);
            } else {
               stmt.bindString(11, value.getStoryId());
            }

            if (value.getPk() == null) {
               stmt.bindNull(12);
            } else {
               stmt.bindString(12, value.getPk());
            }
         }
      };
      // Removes the UserModel rows whose pk equals the value bound at position 1.
      this.__preparedStmtOfUserDeleteStatement = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            final String _query = "DELETE FROM UserModel WHERE pk=?";
            return _query;
         }
      };
      // Empties UserModel; takes no arguments.
      this.__preparedStmtOfDeleteAllUsersStatement = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            final String _query = "DELETE FROM UserModel";
            return _query;
         }
      };
      // Empties StoryViewsModel; UserModel rows are untouched.
      this.__preparedStmtOfDeleteAllStoryViewsStatement = new SharedSQLiteStatement(__db) {
         @Override
         public String createQuery() {
            final String _query = "DELETE FROM StoryViewsModel";
            return _query;
         }
      };
   }

   @Override
   public void insertUsers(List<UserProfile> userProfile) {
      // Insert within a transaction that is always ended in finally.
      this.__db.beginTransaction();
      try {
         // insert binds and runs the statement once per list element; an empty list runs nothing
         // and the empty transaction still commits.
         this.__insertionAdapterOfUserProfile.insert(userProfile);
         // Reached only if every insert succeeded; if one throws, this is skipped and
         // endTransaction rolls back the rows already written in this batch.
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }
   }

   /**
    * Same transaction pattern as insertUsers: the whole list is written, or none of it when any
    * element fails.
    */
   @Override
   public void insertStoryViews(List<StoryViewsModel> storyViewsModel) {
      this.__db.beginTransaction();
      try {
         this.__insertionAdapterOfStoryViewsModel.insert(storyViewsModel);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }
   }

   @Override
   public void deleteAllUsers() {
      // The shared statement is handed back after the transaction ends.
      final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllUsersStatement.acquire();
      this.__db.beginTransaction();
      try {
         // Runs the DELETE; the count of removed rows it returns is not used, so an empty table
         // and a full one look the same to the caller.
         _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         // Being in finally, this also runs when the delete throws, so a failure does not leave
         // the statement checked out.
         this.__preparedStmtOfDeleteAllUsersStatement.release(_stmt);
      }
   }

   /**
    * Same acquire, transaction and release order as deleteAllUsers, against StoryViewsModel.
    */
   @Override
   public void deleteAllStoryViews() {
      final SupportSQLiteStatement _stmt = this.__preparedStmtOfDeleteAllStoryViewsStatement.acquire();
      this.__db.beginTransaction();
      try {
         _stmt.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         this.__preparedStmtOfDeleteAllStoryViewsStatement.release(_stmt);
      }
   }

   @Override
   public List<UserProfile> getFollowing(boolean isFollowing) {
      final String _sql = "SELECT * from UserModel WHERE is_following=?";
      // acquire takes a query object from Room's pool sized for one bound argument; release in
      // finally returns it.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      final int _tmp;
      // The flag is bound as 1 or 0 to match how the adapters store is_following; true selects
      // rows written with 1.
      _tmp = isFollowing ? 1 : 0;
      _statement.bindLong(_argIndex, _tmp);
      // query runs the statement; closing the returned cursor is this method's job, done in
      // finally.
      final Cursor _cursor = this.__db.query(_statement);
      try {
         // Column positions are looked up once by name before the loop, so column order in the
         // table does not matter; a missing column throws before any row is read.
         final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("id");
         // pk and the other text columns are read with getString; what it gives for a NULL cell is
         // left to the cursor implementation.
         final int _cursorIndexOfPk = _cursor.getColumnIndexOrThrow("pk");
         final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
         final int _cursorIndexOfFullName = _cursor.getColumnIndexOrThrow("full_name");
         final int _cursorIndexOfProfilePicUrl = _cursor.getColumnIndexOrThrow("profile_pic_url");
         final int _cursorIndexOfVerified = _cursor.getColumnIndexOrThrow("is_verified");
         final int _cursorIndexOfPrivate = _cursor.getColumnIndexOrThrow("is_private");
         final int _cursorIndexOfFollowing = _cursor.getColumnIndexOrThrow("is_following");
         // Presized to the row count; no rows gives an empty list, never null.
         final List<UserProfile> _result = new ArrayList<UserProfile>(_cursor.getCount());
         while (_cursor.moveToNext()) {
            // Each row gets a new object filled only through setters, so UserProfile must keep a
            // public no-argument constructor.
            final UserProfile _item = new UserProfile();
            final Long _tmpUserId;
            // id is tested with isNull so a NULL id becomes a null Long rather than whatever
            // getLong returns for NULL.
            if (_cursor.isNull(_cursorIndexOfUserId)) {
               _tmpUserId = null;
            } else {
               _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final String _tmpPk;
            _tmpPk = _cursor.getString(_cursorIndexOfPk);
            _item.setPk(_tmpPk);
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            _item.setUsername(_tmpUsername);
            final String _tmpFullName;
            _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            _item.setFullName(_tmpFullName);
            final String _tmpProfilePicUrl;
            _tmpProfilePicUrl = _cursor.getString(_cursorIndexOfProfilePicUrl);
            _item.setProfilePicUrl(_tmpProfilePicUrl);
            final boolean _tmpVerified;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfVerified);
            // Any nonzero stored value reads as true; 0 reads as false.
            _tmpVerified = _tmp_1 != 0;
            _item.setVerified(_tmpVerified);
            final boolean _tmpPrivate;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPrivate);
            _tmpPrivate = _tmp_2 != 0;
            _item.setPrivate(_tmpPrivate);
            final boolean _tmpFollowing;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfFollowing);
            _tmpFollowing = _tmp_3 != 0;
            _item.setFollowing(_tmpFollowing);
            _result.add(_item);
         }
         return _result;
      } finally {
         // The cursor is closed and the query released even if mapping throws.
         _cursor.close();
         _statement.release();
      }
   }

   @Override
   public List<UserProfile> getFollowers(boolean isFollowing) {
      // Same query and row mapping as getFollowing.
      final String _sql = "SELECT * from UserModel WHERE is_following=?";
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
      int _argIndex = 1;
      final int _tmp;
      // With isFollowing false this returns the rows stored with is_following 0; the argument is
      // the filter value itself.
      _tmp = isFollowing ? 1 : 0;
      _statement.bindLong(_argIndex, _tmp);
      final Cursor _cursor = this.__db.query(_statement);
      try {
         final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("id");
         final int _cursorIndexOfPk = _cursor.getColumnIndexOrThrow("pk");
         final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
         final int _cursorIndexOfFullName = _cursor.getColumnIndexOrThrow("full_name");
         final int _cursorIndexOfProfilePicUrl = _cursor.getColumnIndexOrThrow("profile_pic_url");
         final int _cursorIndexOfVerified = _cursor.getColumnIndexOrThrow("is_verified");
         final int _cursorIndexOfPrivate = _cursor.getColumnIndexOrThrow("is_private");
         final int _cursorIndexOfFollowing = _cursor.getColumnIndexOrThrow("is_following");
         final List<UserProfile> _result = new ArrayList<UserProfile>(_cursor.getCount());
         while (_cursor.moveToNext()) {
            final UserProfile _item = new UserProfile();
            final Long _tmpUserId;
            if (_cursor.isNull(_cursorIndexOfUserId)) {
               _tmpUserId = null;
            } else {
               _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final String _tmpPk;
            _tmpPk = _cursor.getString(_cursorIndexOfPk);
            _item.setPk(_tmpPk);
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            _item.setUsername(_tmpUsername);
            final String _tmpFullName;
            _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            _item.setFullName(_tmpFullName);
            final String _tmpProfilePicUrl;
            _tmpProfilePicUrl = _cursor.getString(_cursorIndexOfProfilePicUrl);
            _item.setProfilePicUrl(_tmpProfilePicUrl);
            final boolean _tmpVerified;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfVerified);
            _tmpVerified = _tmp_1 != 0;
            _item.setVerified(_tmpVerified);
            final boolean _tmpPrivate;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfPrivate);
            _tmpPrivate = _tmp_2 != 0;
            _item.setPrivate(_tmpPrivate);
            final boolean _tmpFollowing;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfFollowing);
            _tmpFollowing = _tmp_3 != 0;
            _item.setFollowing(_tmpFollowing);
            _result.add(_item);
         }
         return _result;
      } finally {
         _cursor.close();
         _statement.release();
      }
   }

   @Override
   public List<StoryViewsModel> getAllStoryViews() {
      final String _sql = "SELECT * from StoryViewsModel";
      // Zero bound arguments; every row of StoryViewsModel is returned, in no order that the query
      // fixes.
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
      final Cursor _cursor = this.__db.query(_statement);
      try {
         final int _cursorIndexOfStoryId = _cursor.getColumnIndexOrThrow("storyId");
         final int _cursorIndexOfCount = _cursor.getColumnIndexOrThrow("count");
         final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("id");
         final int _cursorIndexOfPk = _cursor.getColumnIndexOrThrow("pk");
         final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
         final int _cursorIndexOfFullName = _cursor.getColumnIndexOrThrow("full_name");
         final int _cursorIndexOfProfilePicUrl = _cursor.getColumnIndexOrThrow("profile_pic_url");
         final int _cursorIndexOfVerified = _cursor.getColumnIndexOrThrow("is_verified");
         final int _cursorIndexOfPrivate = _cursor.getColumnIndexOrThrow("is_private");
         final int _cursorIndexOfFollowing = _cursor.getColumnIndexOrThrow("is_following");
         final List<StoryViewsModel> _result = new ArrayList<StoryViewsModel>(_cursor.getCount());
         while (_cursor.moveToNext()) {
            // Built with the empty constructor, so storyId and count come only from the cursor.
            final StoryViewsModel _item = new StoryViewsModel();
            final String _tmpStoryId;
            _tmpStoryId = _cursor.getString(_cursorIndexOfStoryId);
            _item.setStoryId(_tmpStoryId);
            final int _tmpCount;
            // count comes back as an int, mirroring the int bound by the insert adapter.
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            _item.setCount(_tmpCount);
            final Long _tmpUserId;
            // As in getFollowing, a NULL id maps to a null Long.
            if (_cursor.isNull(_cursorIndexOfUserId)) {
               _tmpUserId = null;
            } else {
               _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
            }
            _item.setUserId(_tmpUserId);
            final String _tmpPk;
            _tmpPk = _cursor.getString(_cursorIndexOfPk);
            _item.setPk(_tmpPk);
            final String _tmpUsername;
            _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
            _item.setUsername(_tmpUsername);
            final String _tmpFullName;
            _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
            _item.setFullName(_tmpFullName);
            final String _tmpProfilePicUrl;
            _tmpProfilePicUrl = _cursor.getString(_cursorIndexOfProfilePicUrl);
            _item.setProfilePicUrl(_tmpProfilePicUrl);
            final boolean _tmpVerified;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfVerified);
            // Flags turn back into booleans with != 0.
            _tmpVerified = _tmp != 0;
            _item.setVerified(_tmpVerified);
            final boolean _tmpPrivate;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfPrivate);
            _tmpPrivate = _tmp_1 != 0;
            _item.setPrivate(_tmpPrivate);
            final boolean _tmpFollowing;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfFollowing);
            _tmpFollowing = _tmp_2 != 0;
            _item.setFollowing(_tmpFollowing);
            _result.add(_item);
         }
         return _result;
      } finally {
         // Closing and releasing here frees the cursor and pooled query on success and on error
         // alike.
         _cursor.close();
         _statement.release();
      }
   }
}
