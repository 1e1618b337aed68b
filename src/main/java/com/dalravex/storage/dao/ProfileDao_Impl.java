/*
 * Stores and reads one device profile in the SQLite `profile` table through Room, as the
 * implementation of ProfileDao. Writes go through an insertion adapter that binds 25 values, with
 * the nested settings object flattened into twelve of those columns. A shared DELETE statement
 * empties the table. Reads always select the row whose id is 1, either once as a suspend call or
 * as a Flow that re-runs the query when Room reports the table changed. Both readers rebuild the
 * settings object only when at least one of its twelve columns is non-null.
 */
package com.dalravex.storage.dao;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dalravex.storage.entities.profile.DeviceProfileLocal;
import com.dalravex.storage.entities.profile.SystemSettingsLocal;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

/**
 * Holds one database handle plus two reusable statement helpers, all built in the constructor.
 * Every public method hands its work to CoroutinesRoom, so the callers are coroutines, and the
 * blocking SQLite calls run inside Room's executors.
 */
@SuppressWarnings(value = "unchecked")
public final class ProfileDao_Impl implements ProfileDao {
  /**
   * Database shared by the adapter, the clear statement and both readers. Transactions opened on
   * it by insert and clearTable cover only the single statement each one runs.
   */
  private final RoomDatabase __db;

  /**
   * Writes a DeviceProfileLocal as one row. It reuses the INSERT text from createQuery and fills
   * the placeholders through bind on each insert call.
   */
  private final EntityInsertionAdapter<DeviceProfileLocal> __insertionAdapterOfDeviceProfileLocal;

  /**
   * Reusable DELETE statement. Each acquire must be matched by a release, which clearTable does in
   * its finally block.
   */
  private final SharedSQLiteStatement __preparedStmtOfClearTable;

  /**
   * Only builds the helpers. No SQL runs here; the statements are prepared when the helpers are
   * first used.
   */
  public ProfileDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDeviceProfileLocal = new EntityInsertionAdapter<DeviceProfileLocal>(__db) {
      @Override
      public String createQuery() {
        // The column list, the placeholder count (25) and the bind indexes in bind() must stay
        // aligned. Adding a column means adding a placeholder and a bind call at the matching
        // position. Because of OR REPLACE, inserting an existing id deletes the old row and writes
        // the new one. Repeated saves of the same id therefore leave exactly one row.
        return "INSERT OR REPLACE INTO `profile` (`id`,`account`,`account_id`,`mode`,`profile_name`,`pillow_name`,`registration_status`,`keep_alive_timeout`,`screenshot_timeout`,`device_name`,`room_number`,`keep_alive`,`system_id`,`temperature`,`time_zone`,`language`,`device_resolution`,`device_control`,`ntp_server`,`volume_boost`,`isScreenShare`,`set_system_volume`,`audio_control`,`orientation`,`phone_remote_url`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Copies the entity's fields into the 1-based placeholders in column-list order. Each getter
      // returns a boxed value, so a null has to be bound with bindNull. Passing it to bindLong or
      // bindString would fail: unboxing null for bindLong throws NullPointerException. Integer
      // fields go through bindLong by widening, so an id of 1 becomes bindLong(1, 1L).
      @Override
      public void bind(SupportSQLiteStatement stmt, DeviceProfileLocal value) {
        // Index 1 is `id`. Both readers look only for id 1, so a profile saved with any other id,
        // or with a null id, is never returned by them.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getAccount() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getAccount());
        }
        if (value.getAccountID() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAccountID());
        }
        if (value.getMode() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getMode());
        }
        if (value.getProfileName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getProfileName());
        }
        if (value.getPillowName() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getPillowName());
        }
        if (value.getRegistrationStatus() == null) {
          // Registration status, the two timeouts and keep_alive are stored as SQLite integers.
          // The readers turn them back into Integer with getInt.
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getRegistrationStatus());
        }
        if (value.getKeepAliveTimeout() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getKeepAliveTimeout());
        }
        if (value.getScreenshotTimeout() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindLong(9, value.getScreenshotTimeout());
        }
        if (value.getDeviceName() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDeviceName());
        }
        if (value.getRoomNumber() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getRoomNumber());
        }
        if (value.getKeepAlive() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindLong(12, value.getKeepAlive());
        }
        // The embedded settings object maps to columns 13 to 24 of the same row. When it is null,
        // all twelve of those columns are written as NULL.
        final SystemSettingsLocal _tmpSystemSettings = value.getSystemSettings();
        // Settings fields are read through the local copy, so the getter is called once. Each
        // nullable field is bound on its own, which lets a settings object with a few null members
        // keep its other values.
        if (_tmpSystemSettings != null) {
          if (_tmpSystemSettings.getSystemID() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindLong(13, _tmpSystemSettings.getSystemID());
          }
          if (_tmpSystemSettings.getTemperature() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpSystemSettings.getTemperature());
          }
          if (_tmpSystemSettings.getTimeZone() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpSystemSettings.getTimeZone());
          }
          if (_tmpSystemSettings.getLanguage() == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmpSystemSettings.getLanguage());
          }
          if (_tmpSystemSettings.getDeviceResolution() == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmpSystemSettings.getDeviceResolution());
          }
          if (_tmpSystemSettings.getDeviceControl() == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmpSystemSettings.getDeviceControl());
          }
          if (_tmpSystemSettings.getNtpServer() == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmpSystemSettings.getNtpServer());
          }
          if (_tmpSystemSettings.getVolumeBoost() == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindLong(20, _tmpSystemSettings.getVolumeBoost());
          }
          // A nullable Boolean becomes an integer before binding: true is written as 1, false as
          // 0, and null stays NULL. The readers undo this, treating any non-zero value as true.
          final Integer _tmp;
          if (_tmpSystemSettings.isScreenShare() == null) {
            _tmp = null;
          } else {
            _tmp = _tmpSystemSettings.isScreenShare() ? 1 : 0;
          }
          if (_tmp == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindLong(21, _tmp);
          }
          if (_tmpSystemSettings.getSystemVolume() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindLong(22, _tmpSystemSettings.getSystemVolume());
          }
          if (_tmpSystemSettings.getAudioControl() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpSystemSettings.getAudioControl());
          }
          if (_tmpSystemSettings.getOrientation() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpSystemSettings.getOrientation());
          }
        } else {
          // These twelve binds must cover every settings column, 13 through 24. A missing one
          // would leave that placeholder holding a stale value.
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
          stmt.bindNull(16);
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
        // phone_remote_url is the last column in the INSERT list, so it takes index 25 after the
        // settings block. Any new column placed before it would shift this index.
        if (value.getPhoneRemoteUrl() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getPhoneRemoteUrl());
        }
      }
    };
    // Shared statement for clearTable. It has no placeholders, so nothing is bound before it runs.
    this.__preparedStmtOfClearTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every row is removed, not only the row with id 1.
        final String _query = "DELETE FROM profile";
        return _query;
      }
    };
  }

  /**
   * Kotlin suspend function seen from Java: the Continuation is the caller's coroutine, and the
   * returned Object is either the result or Kotlin's suspension marker. Passing true to
   * CoroutinesRoom.execute marks the block as transactional, so Room runs it on its transaction
   * executor.
   */
  @Override
  public Object insert(final DeviceProfileLocal deviceProfileLocal,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The insert counts only if setTransactionSuccessful runs before endTransaction. If the
        // adapter throws, the finally block ends the transaction without that mark, SQLite rolls
        // it back, and the exception reaches the calling coroutine.
        __db.beginTransaction();
        try {
          __insertionAdapterOfDeviceProfileLocal.insert(deviceProfileLocal);
          __db.setTransactionSuccessful();
          // Kotlin's Unit stands for "no value" here, as the suspend function's result type
          // requires.
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Suspend call that empties the table inside a transaction. It is run as a transactional block,
   * the same way insert is.
   */
  @Override
  public Object clearTable(final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The statement is acquired before the transaction opens and released after it ends.
        // Releasing it in finally returns it to the shared helper even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearTable.acquire();
        __db.beginTransaction();
        try {
          // The returned count of deleted rows is ignored. On an empty table it deletes nothing
          // and still succeeds.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfClearTable.release(_stmt);
        }
      }
    }, continuation);
  }

  /**
   * Returns a Flow that emits the id 1 profile, or null when that row is missing, and emits again
   * after writes that touch the `profile` table. One query object is reused for every emission, so
   * the cursor's finally block does not release it, unlike getProfile.
   */
  @Override
  public Flow<DeviceProfileLocal> subscribeProfile() {
    // Settings columns are listed bare and the profile columns are qualified and aliased. The
    // cursor is read by column name, so the order of the SELECT list does not have to match the
    // order of the constructor arguments.
    final String _sql = "SELECT `system_id`, `temperature`, `time_zone`, `language`, `device_resolution`, `device_control`, `ntp_server`, `volume_boost`, `isScreenShare`, `set_system_volume`, `audio_control`, `orientation`, `profile`.`id` AS `id`, `profile`.`account` AS `account`, `profile`.`account_id` AS `account_id`, `profile`.`mode` AS `mode`, `profile`.`profile_name` AS `profile_name`, `profile`.`pillow_name` AS `pillow_name`, `profile`.`registration_status` AS `registration_status`, `profile`.`keep_alive_timeout` AS `keep_alive_timeout`, `profile`.`screenshot_timeout` AS `screenshot_timeout`, `profile`.`device_name` AS `device_name`, `profile`.`room_number` AS `room_number`, `profile`.`keep_alive` AS `keep_alive`, `profile`.`phone_remote_url` AS `phone_remote_url` FROM profile WHERE id = 1";
    // Zero arguments, because the SQL has no placeholders; the id 1 is fixed in the text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The false means no transaction is opened for the read. The table-name array tells Room's
    // invalidation tracker which table changes re-run this Callable.
    return CoroutinesRoom.createFlow(__db, false, new String[] {"profile"}, new Callable<DeviceProfileLocal>() {
      @Override
      public DeviceProfileLocal call() throws Exception {
        // Runs the query with no cancellation signal. Each emission opens a fresh cursor over the
        // reused statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each name must match a column or alias in the SELECT above, or getColumnIndexOrThrow
          // throws IllegalArgumentException and the Flow fails.
          final int _cursorIndexOfSystemID = CursorUtil.getColumnIndexOrThrow(_cursor, "system_id");
          final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfDeviceResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "device_resolution");
          final int _cursorIndexOfDeviceControl = CursorUtil.getColumnIndexOrThrow(_cursor, "device_control");
          final int _cursorIndexOfNtpServer = CursorUtil.getColumnIndexOrThrow(_cursor, "ntp_server");
          final int _cursorIndexOfVolumeBoost = CursorUtil.getColumnIndexOrThrow(_cursor, "volume_boost");
          final int _cursorIndexOfIsScreenShare = CursorUtil.getColumnIndexOrThrow(_cursor, "isScreenShare");
          final int _cursorIndexOfSystemVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "set_system_volume");
          final int _cursorIndexOfAudioControl = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_control");
          final int _cursorIndexOfOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "orientation");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
          final int _cursorIndexOfProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_name");
          final int _cursorIndexOfPillowName = CursorUtil.getColumnIndexOrThrow(_cursor, "pillow_name");
          final int _cursorIndexOfRegistrationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "registration_status");
          final int _cursorIndexOfKeepAliveTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "keep_alive_timeout");
          final int _cursorIndexOfScreenshotTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "screenshot_timeout");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
          final int _cursorIndexOfRoomNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "room_number");
          final int _cursorIndexOfKeepAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "keep_alive");
          final int _cursorIndexOfPhoneRemoteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_remote_url");
          final DeviceProfileLocal _result;
          // moveToFirst is false when no row has id 1. The Flow then emits null instead of
          // throwing. Only the first row is ever read.
          if (_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpAccount;
            if (_cursor.isNull(_cursorIndexOfAccount)) {
              _tmpAccount = null;
            } else {
              _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
            }
            final String _tmpAccountID;
            if (_cursor.isNull(_cursorIndexOfAccountID)) {
              _tmpAccountID = null;
            } else {
              _tmpAccountID = _cursor.getString(_cursorIndexOfAccountID);
            }
            final String _tmpMode;
            if (_cursor.isNull(_cursorIndexOfMode)) {
              _tmpMode = null;
            } else {
              _tmpMode = _cursor.getString(_cursorIndexOfMode);
            }
            final String _tmpProfileName;
            if (_cursor.isNull(_cursorIndexOfProfileName)) {
              _tmpProfileName = null;
            } else {
              _tmpProfileName = _cursor.getString(_cursorIndexOfProfileName);
            }
            final String _tmpPillowName;
            if (_cursor.isNull(_cursorIndexOfPillowName)) {
              _tmpPillowName = null;
            } else {
              _tmpPillowName = _cursor.getString(_cursorIndexOfPillowName);
            }
            final Integer _tmpRegistrationStatus;
            if (_cursor.isNull(_cursorIndexOfRegistrationStatus)) {
              _tmpRegistrationStatus = null;
            } else {
              _tmpRegistrationStatus = _cursor.getInt(_cursorIndexOfRegistrationStatus);
            }
            // Read here, out of column order, because it is the eighth argument of the
            // DeviceProfileLocal constructor used below.
            final String _tmpPhoneRemoteUrl;
            if (_cursor.isNull(_cursorIndexOfPhoneRemoteUrl)) {
              _tmpPhoneRemoteUrl = null;
            } else {
              _tmpPhoneRemoteUrl = _cursor.getString(_cursorIndexOfPhoneRemoteUrl);
            }
            final Integer _tmpKeepAliveTimeout;
            if (_cursor.isNull(_cursorIndexOfKeepAliveTimeout)) {
              _tmpKeepAliveTimeout = null;
            } else {
              _tmpKeepAliveTimeout = _cursor.getInt(_cursorIndexOfKeepAliveTimeout);
            }
            final Integer _tmpScreenshotTimeout;
            if (_cursor.isNull(_cursorIndexOfScreenshotTimeout)) {
              _tmpScreenshotTimeout = null;
            } else {
              _tmpScreenshotTimeout = _cursor.getInt(_cursorIndexOfScreenshotTimeout);
            }
            final String _tmpDeviceName;
            if (_cursor.isNull(_cursorIndexOfDeviceName)) {
              _tmpDeviceName = null;
            } else {
              _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
            }
            final String _tmpRoomNumber;
            if (_cursor.isNull(_cursorIndexOfRoomNumber)) {
              _tmpRoomNumber = null;
            } else {
              _tmpRoomNumber = _cursor.getString(_cursorIndexOfRoomNumber);
            }
            final Integer _tmpKeepAlive;
            if (_cursor.isNull(_cursorIndexOfKeepAlive)) {
              _tmpKeepAlive = null;
            } else {
              _tmpKeepAlive = _cursor.getInt(_cursorIndexOfKeepAlive);
            }
            final SystemSettingsLocal _tmpSystemSettings;
            // Settings come back as null only when all twelve of their columns are NULL. Example:
            // a row where only language holds a value still builds a SystemSettingsLocal, with
            // eleven null members. A settings object saved with every member null, however, is
            // read back as null settings.
            if (!(_cursor.isNull(_cursorIndexOfSystemID) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfTimeZone) && _cursor.isNull(_cursorIndexOfLanguage) && _cursor.isNull(_cursorIndexOfDeviceResolution) && _cursor.isNull(_cursorIndexOfDeviceControl) && _cursor.isNull(_cursorIndexOfNtpServer) && _cursor.isNull(_cursorIndexOfVolumeBoost) && _cursor.isNull(_cursorIndexOfIsScreenShare) && _cursor.isNull(_cursorIndexOfSystemVolume) && _cursor.isNull(_cursorIndexOfAudioControl) && _cursor.isNull(_cursorIndexOfOrientation))) {
              final Integer _tmpSystemID;
              if (_cursor.isNull(_cursorIndexOfSystemID)) {
                _tmpSystemID = null;
              } else {
                _tmpSystemID = _cursor.getInt(_cursorIndexOfSystemID);
              }
              final String _tmpTemperature;
              if (_cursor.isNull(_cursorIndexOfTemperature)) {
                _tmpTemperature = null;
              } else {
                _tmpTemperature = _cursor.getString(_cursorIndexOfTemperature);
              }
              final String _tmpTimeZone;
              if (_cursor.isNull(_cursorIndexOfTimeZone)) {
                _tmpTimeZone = null;
              } else {
                _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
              }
              final String _tmpLanguage;
              if (_cursor.isNull(_cursorIndexOfLanguage)) {
                _tmpLanguage = null;
              } else {
                _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
              }
              final String _tmpDeviceResolution;
              if (_cursor.isNull(_cursorIndexOfDeviceResolution)) {
                _tmpDeviceResolution = null;
              } else {
                _tmpDeviceResolution = _cursor.getString(_cursorIndexOfDeviceResolution);
              }
              final String _tmpDeviceControl;
              if (_cursor.isNull(_cursorIndexOfDeviceControl)) {
                _tmpDeviceControl = null;
              } else {
                _tmpDeviceControl = _cursor.getString(_cursorIndexOfDeviceControl);
              }
              final String _tmpNtpServer;
              if (_cursor.isNull(_cursorIndexOfNtpServer)) {
                _tmpNtpServer = null;
              } else {
                _tmpNtpServer = _cursor.getString(_cursorIndexOfNtpServer);
              }
              final Integer _tmpVolumeBoost;
              if (_cursor.isNull(_cursorIndexOfVolumeBoost)) {
                _tmpVolumeBoost = null;
              } else {
                _tmpVolumeBoost = _cursor.getInt(_cursorIndexOfVolumeBoost);
              }
              // The integer is read first so a NULL column can stay distinct from 0 before it is
              // turned into a Boolean.
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfIsScreenShare)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfIsScreenShare);
              }
              final Boolean _tmpIsScreenShare;
              if (_tmp == null) {
                _tmpIsScreenShare = null;
              } else {
                // Any non-zero value counts as true, so a stored 1, or even 2, reads as true, and
                // only 0 reads as false.
                _tmpIsScreenShare = _tmp != 0;
              }
              final Integer _tmpSystemVolume;
              if (_cursor.isNull(_cursorIndexOfSystemVolume)) {
                _tmpSystemVolume = null;
              } else {
                _tmpSystemVolume = _cursor.getInt(_cursorIndexOfSystemVolume);
              }
              final String _tmpAudioControl;
              if (_cursor.isNull(_cursorIndexOfAudioControl)) {
                _tmpAudioControl = null;
              } else {
                _tmpAudioControl = _cursor.getString(_cursorIndexOfAudioControl);
              }
              final String _tmpOrientation;
              if (_cursor.isNull(_cursorIndexOfOrientation)) {
                _tmpOrientation = null;
              } else {
                _tmpOrientation = _cursor.getString(_cursorIndexOfOrientation);
              }
              // Arguments follow the SystemSettingsLocal constructor's parameter order, which
              // matches the settings column order in the SELECT.
              _tmpSystemSettings = new SystemSettingsLocal(_tmpSystemID,_tmpTemperature,_tmpTimeZone,_tmpLanguage,_tmpDeviceResolution,_tmpDeviceControl,_tmpNtpServer,_tmpVolumeBoost,_tmpIsScreenShare,_tmpSystemVolume,_tmpAudioControl,_tmpOrientation);
            } else {
              _tmpSystemSettings = null;
            }
            // The argument order differs from the column order: phone_remote_url comes eighth and
            // the settings object twelfth. A constructor change has to be mirrored here and in
            // getProfile.
            _result = new DeviceProfileLocal(_tmpId,_tmpAccount,_tmpAccountID,_tmpMode,_tmpProfileName,_tmpPillowName,_tmpRegistrationStatus,_tmpPhoneRemoteUrl,_tmpKeepAliveTimeout,_tmpScreenshotTimeout,_tmpDeviceName,_tmpSystemSettings,_tmpRoomNumber,_tmpKeepAlive);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed after every emission, whether mapping succeeded or threw.
          _cursor.close();
        }
      }

      // The shared query object is released only when this Callable is garbage-collected, because
      // the Flow may run the query many times while it is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * One-shot suspend read of the id 1 profile, returning null when that row is missing. It uses
   * the same SQL and row mapping as subscribeProfile, but with its own query object that is
   * released after the single run.
   */
  @Override
  public Object getProfile(final Continuation<? super DeviceProfileLocal> continuation) {
    final String _sql = "SELECT `system_id`, `temperature`, `time_zone`, `language`, `device_resolution`, `device_control`, `ntp_server`, `volume_boost`, `isScreenShare`, `set_system_volume`, `audio_control`, `orientation`, `profile`.`id` AS `id`, `profile`.`account` AS `account`, `profile`.`account_id` AS `account_id`, `profile`.`mode` AS `mode`, `profile`.`profile_name` AS `profile_name`, `profile`.`pillow_name` AS `pillow_name`, `profile`.`registration_status` AS `registration_status`, `profile`.`keep_alive_timeout` AS `keep_alive_timeout`, `profile`.`screenshot_timeout` AS `screenshot_timeout`, `profile`.`device_name` AS `device_name`, `profile`.`room_number` AS `room_number`, `profile`.`keep_alive` AS `keep_alive`, `profile`.`phone_remote_url` AS `phone_remote_url` FROM profile WHERE id = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Lets cancelling the calling coroutine abort the running SQLite query through
    // CoroutinesRoom.execute.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false means no transaction is opened. The read runs once and is not re-run on table
    // changes.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DeviceProfileLocal>() {
      @Override
      public DeviceProfileLocal call() throws Exception {
        // The cancellation signal created above goes to CoroutinesRoom.execute. This cursor itself
        // is opened with none.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfSystemID = CursorUtil.getColumnIndexOrThrow(_cursor, "system_id");
          final int _cursorIndexOfTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "temperature");
          final int _cursorIndexOfTimeZone = CursorUtil.getColumnIndexOrThrow(_cursor, "time_zone");
          final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
          final int _cursorIndexOfDeviceResolution = CursorUtil.getColumnIndexOrThrow(_cursor, "device_resolution");
          final int _cursorIndexOfDeviceControl = CursorUtil.getColumnIndexOrThrow(_cursor, "device_control");
          final int _cursorIndexOfNtpServer = CursorUtil.getColumnIndexOrThrow(_cursor, "ntp_server");
          final int _cursorIndexOfVolumeBoost = CursorUtil.getColumnIndexOrThrow(_cursor, "volume_boost");
          final int _cursorIndexOfIsScreenShare = CursorUtil.getColumnIndexOrThrow(_cursor, "isScreenShare");
          final int _cursorIndexOfSystemVolume = CursorUtil.getColumnIndexOrThrow(_cursor, "set_system_volume");
          final int _cursorIndexOfAudioControl = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_control");
          final int _cursorIndexOfOrientation = CursorUtil.getColumnIndexOrThrow(_cursor, "orientation");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfAccount = CursorUtil.getColumnIndexOrThrow(_cursor, "account");
          final int _cursorIndexOfAccountID = CursorUtil.getColumnIndexOrThrow(_cursor, "account_id");
          final int _cursorIndexOfMode = CursorUtil.getColumnIndexOrThrow(_cursor, "mode");
          final int _cursorIndexOfProfileName = CursorUtil.getColumnIndexOrThrow(_cursor, "profile_name");
          final int _cursorIndexOfPillowName = CursorUtil.getColumnIndexOrThrow(_cursor, "pillow_name");
          final int _cursorIndexOfRegistrationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "registration_status");
          final int _cursorIndexOfKeepAliveTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "keep_alive_timeout");
          final int _cursorIndexOfScreenshotTimeout = CursorUtil.getColumnIndexOrThrow(_cursor, "screenshot_timeout");
          final int _cursorIndexOfDeviceName = CursorUtil.getColumnIndexOrThrow(_cursor, "device_name");
          final int _cursorIndexOfRoomNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "room_number");
          final int _cursorIndexOfKeepAlive = CursorUtil.getColumnIndexOrThrow(_cursor, "keep_alive");
          final int _cursorIndexOfPhoneRemoteUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_remote_url");
          final DeviceProfileLocal _result;
          // An empty result returns null to the caller. When a row is present, the mapping below
          // follows the same rules as subscribeProfile.
          if (_cursor.moveToFirst()) {
            final Integer _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getInt(_cursorIndexOfId);
            }
            final String _tmpAccount;
            if (_cursor.isNull(_cursorIndexOfAccount)) {
              _tmpAccount = null;
            } else {
              _tmpAccount = _cursor.getString(_cursorIndexOfAccount);
            }
            final String _tmpAccountID;
            if (_cursor.isNull(_cursorIndexOfAccountID)) {
              _tmpAccountID = null;
            } else {
              _tmpAccountID = _cursor.getString(_cursorIndexOfAccountID);
            }
            final String _tmpMode;
            if (_cursor.isNull(_cursorIndexOfMode)) {
              _tmpMode = null;
            } else {
              _tmpMode = _cursor.getString(_cursorIndexOfMode);
            }
            final String _tmpProfileName;
            if (_cursor.isNull(_cursorIndexOfProfileName)) {
              _tmpProfileName = null;
            } else {
              _tmpProfileName = _cursor.getString(_cursorIndexOfProfileName);
            }
            final String _tmpPillowName;
            if (_cursor.isNull(_cursorIndexOfPillowName)) {
              _tmpPillowName = null;
            } else {
              _tmpPillowName = _cursor.getString(_cursorIndexOfPillowName);
            }
            final Integer _tmpRegistrationStatus;
            if (_cursor.isNull(_cursorIndexOfRegistrationStatus)) {
              _tmpRegistrationStatus = null;
            } else {
              _tmpRegistrationStatus = _cursor.getInt(_cursorIndexOfRegistrationStatus);
            }
            final String _tmpPhoneRemoteUrl;
            if (_cursor.isNull(_cursorIndexOfPhoneRemoteUrl)) {
              _tmpPhoneRemoteUrl = null;
            } else {
              _tmpPhoneRemoteUrl = _cursor.getString(_cursorIndexOfPhoneRemoteUrl);
            }
            final Integer _tmpKeepAliveTimeout;
            if (_cursor.isNull(_cursorIndexOfKeepAliveTimeout)) {
              _tmpKeepAliveTimeout = null;
            } else {
              _tmpKeepAliveTimeout = _cursor.getInt(_cursorIndexOfKeepAliveTimeout);
            }
            final Integer _tmpScreenshotTimeout;
            if (_cursor.isNull(_cursorIndexOfScreenshotTimeout)) {
              _tmpScreenshotTimeout = null;
            } else {
              _tmpScreenshotTimeout = _cursor.getInt(_cursorIndexOfScreenshotTimeout);
            }
            final String _tmpDeviceName;
            if (_cursor.isNull(_cursorIndexOfDeviceName)) {
              _tmpDeviceName = null;
            } else {
              _tmpDeviceName = _cursor.getString(_cursorIndexOfDeviceName);
            }
            final String _tmpRoomNumber;
            if (_cursor.isNull(_cursorIndexOfRoomNumber)) {
              _tmpRoomNumber = null;
            } else {
              _tmpRoomNumber = _cursor.getString(_cursorIndexOfRoomNumber);
            }
            final Integer _tmpKeepAlive;
            if (_cursor.isNull(_cursorIndexOfKeepAlive)) {
              _tmpKeepAlive = null;
            } else {
              _tmpKeepAlive = _cursor.getInt(_cursorIndexOfKeepAlive);
            }
            final SystemSettingsLocal _tmpSystemSettings;
            // Same all-NULL rule as in subscribeProfile: any single non-null settings column is
            // enough to produce a SystemSettingsLocal.
            if (!(_cursor.isNull(_cursorIndexOfSystemID) && _cursor.isNull(_cursorIndexOfTemperature) && _cursor.isNull(_cursorIndexOfTimeZone) && _cursor.isNull(_cursorIndexOfLanguage) && _cursor.isNull(_cursorIndexOfDeviceResolution) && _cursor.isNull(_cursorIndexOfDeviceControl) && _cursor.isNull(_cursorIndexOfNtpServer) && _cursor.isNull(_cursorIndexOfVolumeBoost) && _cursor.isNull(_cursorIndexOfIsScreenShare) && _cursor.isNull(_cursorIndexOfSystemVolume) && _cursor.isNull(_cursorIndexOfAudioControl) && _cursor.isNull(_cursorIndexOfOrientation))) {
              final Integer _tmpSystemID;
              if (_cursor.isNull(_cursorIndexOfSystemID)) {
                _tmpSystemID = null;
              } else {
                _tmpSystemID = _cursor.getInt(_cursorIndexOfSystemID);
              }
              final String _tmpTemperature;
              if (_cursor.isNull(_cursorIndexOfTemperature)) {
                _tmpTemperature = null;
              } else {
                _tmpTemperature = _cursor.getString(_cursorIndexOfTemperature);
              }
              final String _tmpTimeZone;
              if (_cursor.isNull(_cursorIndexOfTimeZone)) {
                _tmpTimeZone = null;
              } else {
                _tmpTimeZone = _cursor.getString(_cursorIndexOfTimeZone);
              }
              final String _tmpLanguage;
              if (_cursor.isNull(_cursorIndexOfLanguage)) {
                _tmpLanguage = null;
              } else {
                _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
              }
              final String _tmpDeviceResolution;
              if (_cursor.isNull(_cursorIndexOfDeviceResolution)) {
                _tmpDeviceResolution = null;
              } else {
                _tmpDeviceResolution = _cursor.getString(_cursorIndexOfDeviceResolution);
              }
              final String _tmpDeviceControl;
              if (_cursor.isNull(_cursorIndexOfDeviceControl)) {
                _tmpDeviceControl = null;
              } else {
                _tmpDeviceControl = _cursor.getString(_cursorIndexOfDeviceControl);
              }
              final String _tmpNtpServer;
              if (_cursor.isNull(_cursorIndexOfNtpServer)) {
                _tmpNtpServer = null;
              } else {
                _tmpNtpServer = _cursor.getString(_cursorIndexOfNtpServer);
              }
              final Integer _tmpVolumeBoost;
              if (_cursor.isNull(_cursorIndexOfVolumeBoost)) {
                _tmpVolumeBoost = null;
              } else {
                _tmpVolumeBoost = _cursor.getInt(_cursorIndexOfVolumeBoost);
              }
              final Integer _tmp;
              if (_cursor.isNull(_cursorIndexOfIsScreenShare)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getInt(_cursorIndexOfIsScreenShare);
              }
              final Boolean _tmpIsScreenShare;
              if (_tmp == null) {
                _tmpIsScreenShare = null;
              } else {
                // As in the Flow reader, 0 maps to false and any other stored integer maps to
                // true.
                _tmpIsScreenShare = _tmp != 0;
              }
              final Integer _tmpSystemVolume;
              if (_cursor.isNull(_cursorIndexOfSystemVolume)) {
                _tmpSystemVolume = null;
              } else {
                _tmpSystemVolume = _cursor.getInt(_cursorIndexOfSystemVolume);
              }
              final String _tmpAudioControl;
              if (_cursor.isNull(_cursorIndexOfAudioControl)) {
                _tmpAudioControl = null;
              } else {
                _tmpAudioControl = _cursor.getString(_cursorIndexOfAudioControl);
              }
              final String _tmpOrientation;
              if (_cursor.isNull(_cursorIndexOfOrientation)) {
                _tmpOrientation = null;
              } else {
                _tmpOrientation = _cursor.getString(_cursorIndexOfOrientation);
              }
              _tmpSystemSettings = new SystemSettingsLocal(_tmpSystemID,_tmpTemperature,_tmpTimeZone,_tmpLanguage,_tmpDeviceResolution,_tmpDeviceControl,_tmpNtpServer,_tmpVolumeBoost,_tmpIsScreenShare,_tmpSystemVolume,_tmpAudioControl,_tmpOrientation);
            } else {
              _tmpSystemSettings = null;
            }
            // Same constructor argument order as the Flow reader. The two mappings must be kept
            // identical.
            _result = new DeviceProfileLocal(_tmpId,_tmpAccount,_tmpAccountID,_tmpMode,_tmpProfileName,_tmpPillowName,_tmpRegistrationStatus,_tmpPhoneRemoteUrl,_tmpKeepAliveTimeout,_tmpScreenshotTimeout,_tmpDeviceName,_tmpSystemSettings,_tmpRoomNumber,_tmpKeepAlive);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Released right after the cursor closes, because this query object is used for one call
          // only.
          _statement.release();
        }
      }
    }, continuation);
  }

  /**
   * Returns an empty list, meaning no type converter is needed. The only non-native type, the
   * Boolean flag, is converted to and from 1/0 inline in bind and in both readers.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
