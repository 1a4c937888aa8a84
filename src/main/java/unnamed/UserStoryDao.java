package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;

/**
 * Data access for the UserModel and StoryViewsModel tables. StoryViewsModel rows repeat the user
 * columns and add storyId and count.
 */
public final class UserStoryDao implements UserStoryDataSource {
   private final kt __db;
   private final kq<UserProfile> __insertionAdapterOfUserProfile;
   private final kq<StoryViewsModel> __insertionAdapterOfStoryViewsModel;
   private final kp<UserProfile> __updateAdapterOfUserProfile;
   private final kp<StoryViewsModel> __updateAdapterOfStoryViewsModel;
   private final kx __preparedStmtOfUserDeleteStatement;
   private final kx __preparedStmtOfDeleteAllUsersStatement;
   private final kx __preparedStmtOfDeleteAllStoryViewsStatement;

   public UserStoryDao(kt __db) {
      this.__db = __db;
      this.__insertionAdapterOfUserProfile = new kq<UserProfile>(__db) {
         @Override
         public String a() {
            // OR REPLACE: when a new row clashes with an existing key, the existing row is
            // replaced rather than the insert failing, so inserting the same users again
            // overwrites them.
            return "INSERT OR REPLACE INTO `UserModel`(`id`,`pk`,`username`,`full_name`,`profile_pic_url`,`is_verified`,`is_private`,`is_following`) VALUES (?,?,?,?,?,?,?,?)";
         }

         // Binds the user's columns in the order of the INSERT statement.
         @Override
         public void a(lf stmt, UserProfile value) {
            // Placeholder positions must follow the column list in a(): id is 1, pk 2, username 3,
            // full_name 4, profile_pic_url 5, and the three flags 6 to 8. Each nullable value
            // checks for null before it is bound.
            if (value.getUserId() == null) {
               stmt.a(1);
            } else {
               stmt.a(1, value.getUserId());
            }

            if (value.getPk() == null) {
               stmt.a(2);
            } else {
               stmt.a(2, value.getPk());
            }

            if (value.getUsername() == null) {
               stmt.a(3);
            } else {
               stmt.a(3, value.getUsername());
            }

            if (value.getFullName() == null) {
               stmt.a(4);
            } else {
               stmt.a(4, value.getFullName());
            }

            if (value.getProfilePicUrl() == null) {
               stmt.a(5);
            } else {
               stmt.a(5, value.getProfilePicUrl());
            }

            // Flags are stored as integers. For example, a verified, public, followed user binds
            // 1, 0, 1 at positions 6, 7, 8.
            final int _tmp;
            _tmp = value.isVerified() ? 1 : 0;
            stmt.a(6, _tmp);
            final int _tmp_1;
            _tmp_1 = value.isPrivate() ? 1 : 0;
            stmt.a(7, _tmp_1);
            final int _tmp_2;
            _tmp_2 = value.isFollowing() ? 1 : 0;
            stmt.a(8, _tmp_2);
         }
      };
      this.__insertionAdapterOfStoryViewsModel = new kq<StoryViewsModel>(__db) {
         @Override
         public String a() {
            return "INSERT OR REPLACE INTO `StoryViewsModel`(`storyId`,`count`,`id`,`pk`,`username`,`full_name`,`profile_pic_url`,`is_verified`,`is_private`,`is_following`) VALUES (?,?,?,?,?,?,?,?,?,?)";
         }

         // Binds the story view's columns in the order of the INSERT statement.
         @Override
         public void a(lf stmt, StoryViewsModel value) {
            // These positions are two higher than in the UserModel adapter because storyId and
            // count come first. For example, is_following is 10 here and 8 there.
            if (value.getStoryId() == null) {
               stmt.a(1);
            } else {
               stmt.a(1, value.getStoryId());
            }

            // count is a primitive int, so it is bound directly with no null check. It is 0 when
            // never set.
            stmt.a(2, value.getCount());
            if (value.getUserId() == null) {
               stmt.a(3);
            } else {
               stmt.a(3, value.getUserId());
            }

            if (value.getPk() == null) {
               stmt.a(4);
            } else {
               stmt.a(4, value.getPk());
            }

            if (value.getUsername() == null) {
               stmt.a(5);
            } else {
               stmt.a(5, value.getUsername());
            }

            if (value.getFullName() == null) {
               stmt.a(6);
            } else {
               stmt.a(6, value.getFullName());
            }

            if (value.getProfilePicUrl() == null) {
               stmt.a(7);
            } else {
               stmt.a(7, value.getProfilePicUrl());
            }

            final int _tmp;
            _tmp = value.isVerified() ? 1 : 0;
            stmt.a(8, _tmp);
            final int _tmp_1;
            _tmp_1 = value.isPrivate() ? 1 : 0;
            stmt.a(9, _tmp_1);
            final int _tmp_2;
            _tmp_2 = value.isFollowing() ? 1 : 0;
            stmt.a(10, _tmp_2);
         }
      };
      this.__updateAdapterOfUserProfile = new kp<UserProfile>(__db) {
         @Override
         public String a() {
            // Nine placeholders: the eight SET values in column order, then the id that finds the
            // row. OR REPLACE lets the update overwrite another row whose key it collides with.
            return "UPDATE OR REPLACE `UserModel` SET `id` = ?,`pk` = ?,`username` = ?,`full_name` = ?,`profile_pic_url` = ?,`is_verified` = ?,`is_private` = ?,`is_following` = ? WHERE `id` = ?";
         }
      };
      this.__updateAdapterOfStoryViewsModel = new kp<StoryViewsModel>(__db) {
         @Override
         public String a() {
            // Twelve placeholders: ten SET values, then the storyId and pk of the row to change. A
            // story view row is found by this pair, not by id.
            return "UPDATE OR REPLACE `StoryViewsModel` SET `storyId` = ?,`count` = ?,`id` = ?,`pk` = ?,`username` = ?,`full_name` = ?,`profile_pic_url` = ?,`is_verified` = ?,`is_private` = ?,`is_following` = ? WHERE `storyId` = ? AND `pk` = ?";
         }
      };
      // This statement matches users by pk, while the UserModel update matches them by id.
      this.__preparedStmtOfUserDeleteStatement = new kx(__db) {
         @Override
         public String a() {
            final String _query = "DELETE FROM UserModel WHERE pk=?";
            return _query;
         }
      };
      this.__preparedStmtOfDeleteAllUsersStatement = new kx(__db) {
         @Override
         public String a() {
            final String _query = "DELETE FROM UserModel";
            return _query;
         }
      };
      this.__preparedStmtOfDeleteAllStoryViewsStatement = new kx(__db) {
         @Override
         public String a() {
            final String _query = "DELETE FROM StoryViewsModel";
            return _query;
         }
      };
   }

   @Override
   public void insertUsers(List<UserProfile> userProfile) {
      // Insert within a transaction that is always ended in finally.
      this.__db.f();
      try {
         this.__insertionAdapterOfUserProfile.a(userProfile);
         this.__db.i();
      } finally {
         this.__db.g();
      }
   }

   @Override
   public void insertStoryViews(List<StoryViewsModel> storyViewsModel) {
      this.__db.f();
      try {
         this.__insertionAdapterOfStoryViewsModel.a(storyViewsModel);
         this.__db.i();
      } finally {
         this.__db.g();
      }
   }

   @Override
   public void deleteAllUsers() {
      // The shared statement is handed back after the transaction ends.
      final lf _stmt = this.__preparedStmtOfDeleteAllUsersStatement.c();
      this.__db.f();
      try {
         _stmt.a();
         this.__db.i();
      } finally {
         this.__db.g();
         this.__preparedStmtOfDeleteAllUsersStatement.a(_stmt);
      }
   }

   @Override
   public void deleteAllStoryViews() {
      final lf _stmt = this.__preparedStmtOfDeleteAllStoryViewsStatement.c();
      this.__db.f();
      try {
         _stmt.a();
         this.__db.i();
      } finally {
         this.__db.g();
         this.__preparedStmtOfDeleteAllStoryViewsStatement.a(_stmt);
      }
   }

   @Override
   public List<UserProfile> getFollowingUsers(boolean isFollowing) {
      // The flag is bound as 1 or 0 to match how the insert adapters store it. For example, true
      // returns rows with is_following = 1.
      final String _sql = "SELECT * from UserModel WHERE is_following=?";
      final kw _statement = kw.a(_sql, 1);
      int _argIndex = 1;
      final int _tmp;
      _tmp = isFollowing ? 1 : 0;
      _statement.a(_argIndex, _tmp);
      final Cursor _cursor = this.__db.a(_statement);
      try {
         // Column positions are looked up by name once, before the loop, so the order of SELECT *
         // does not matter. A renamed or missing column throws IllegalArgumentException here.
         final int _cursorIndexOfUserId = _cursor.getColumnIndexOrThrow("id");
         final int _cursorIndexOfPk = _cursor.getColumnIndexOrThrow("pk");
         final int _cursorIndexOfUsername = _cursor.getColumnIndexOrThrow("username");
         final int _cursorIndexOfFullName = _cursor.getColumnIndexOrThrow("full_name");
         final int _cursorIndexOfProfilePicUrl = _cursor.getColumnIndexOrThrow("profile_pic_url");
         final int _cursorIndexOfVerified = _cursor.getColumnIndexOrThrow("is_verified");
         final int _cursorIndexOfPrivate = _cursor.getColumnIndexOrThrow("is_private");
         final int _cursorIndexOfFollowing = _cursor.getColumnIndexOrThrow("is_following");
         // The list is sized to the row count. An empty table gives an empty list, never null.
         final List<UserProfile> _result = new ArrayList<UserProfile>(_cursor.getCount());
         while (_cursor.moveToNext()) {
            final UserProfile _item = new UserProfile();
            final Long _tmpUserId;
            // id is a nullable Long, so a NULL column stays null instead of turning into a number.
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
            // Any nonzero value reads as true. For example, a stored 2 gives true and only 0 gives
            // false.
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
         // Runs even if mapping a row throws, so the cursor is always closed before leaving.
         _cursor.close();
         _statement.a();
      }
   }

   @Override
   public List<UserProfile> getFollowingUsersAlt(boolean isFollowing) {
      // Same query and row mapping as getFollowingUsers.
      final String _sql = "SELECT * from UserModel WHERE is_following=?";
      final kw _statement = kw.a(_sql, 1);
      int _argIndex = 1;
      final int _tmp;
      _tmp = isFollowing ? 1 : 0;
      _statement.a(_argIndex, _tmp);
      final Cursor _cursor = this.__db.a(_statement);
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
         _statement.a();
      }
   }

   @Override
   public List<StoryViewsModel> getAllStoryViews() {
      // Returns every story view row, with no filter and no ordering.
      final String _sql = "SELECT * from StoryViewsModel";
      final kw _statement = kw.a(_sql, 0);
      final Cursor _cursor = this.__db.a(_statement);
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
            final StoryViewsModel _item = new StoryViewsModel();
            final String _tmpStoryId;
            _tmpStoryId = _cursor.getString(_cursorIndexOfStoryId);
            _item.setStoryId(_tmpStoryId);
            final int _tmpCount;
            // getInt cannot tell a NULL count from 0.
            _tmpCount = _cursor.getInt(_cursorIndexOfCount);
            _item.setCount(_tmpCount);
            final Long _tmpUserId;
            // As with users, a NULL id is kept as null.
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
         _cursor.close();
         _statement.a();
      }
   }
}
