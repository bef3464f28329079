/*
 * Stores and reads OfferEntity rows in the `offers` SQLite table through a RoomDatabase. Writes go
 * through two adapters built once in the constructor, one for inserting and one for deleting by
 * id, and each write method runs its adapter inside its own transaction. Reads build a
 * RoomSQLiteQuery, run it with DBUtil.query, look up column positions by name, then rebuild each
 * row field by field, mapping SQL NULL to Java null for the nullable columns and 0/1 integers to
 * booleans for the two flag columns. Every read closes its cursor and releases its statement in a
 * finally block, so pooled statements go back to the pool even when reading fails.
 */
package com.dorverel.domain.entities;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class OfferDao_Impl implements OfferDao {
  // Shared database handle used by both adapters and every query method; each method checks it
  // with assertNotSuspendingTransaction before touching it.
  private final RoomDatabase __db;

  // Holds the INSERT statement text and the binding logic for one entity; insertAll calls it with
  // all entities given in one call.
  private final EntityInsertionAdapter<OfferEntity> __insertionAdapterOfOfferEntity;

  private final EntityDeletionOrUpdateAdapter<OfferEntity> __deletionAdapterOfOfferEntity;

  public OfferDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfOfferEntity = new EntityInsertionAdapter<OfferEntity>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so SQLite assigns a fresh rowid: an entity with
        // id 0 gets the next free id, while one with id 7 is stored as 7. OR ABORT makes a
        // duplicate id fail the statement with a constraint error instead of replacing the row.
        return "INSERT OR ABORT INTO `offers` (`id`,`title`,`terms`,`places`,`image`,`from_date`,`to_date`,`offer_type`,`price_before`,`price_after`,`salesPercentage`,`product_name`,`details`,`dorverel_spical`,`primeOffer`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, OfferEntity value) {
        // Bind positions 1 to 15 must follow the column order in the INSERT text exactly; moving a
        // column in one place without the other stores values in the wrong columns.
        stmt.bindLong(1, value.getId());
        // Positions 2 to 8 and 12 are bound straight with bindString, while positions 9 to 11 and
        // 13 check for null first and store SQL NULL.
        stmt.bindString(2, value.getTitle());
        stmt.bindString(3, value.getTerms());
        stmt.bindString(4, value.getPlaces());
        stmt.bindString(5, value.getImage());
        stmt.bindString(6, value.getFromDate());
        stmt.bindString(7, value.getToDate());
        stmt.bindString(8, value.getOfferType());
        // The null check comes before unboxing, so a missing price becomes SQL NULL rather than
        // reaching bindDouble.
        if (value.getPriceBefore() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindDouble(9, value.getPriceBefore());
        }
        if (value.getPriceAfter() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindDouble(10, value.getPriceAfter());
        }
        if (value.getSalesPercentage() == null) {
          stmt.bindNull(11);
        } else {
          // The boxed Integer is unboxed and widened to long, since the statement binds integers
          // only as long.
          stmt.bindLong(11, value.getSalesPercentage());
        }
        stmt.bindString(12, value.getProductName());
        if (value.getDetails() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getDetails());
        }
        final int _tmp;
        // Booleans are stored as the integers 1 and 0; the read methods turn any nonzero value
        // back into true.
        _tmp = value.getDorverelSpical() ? 1 : 0;
        stmt.bindLong(14, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getPrimeOffer() ? 1 : 0;
        stmt.bindLong(15, _tmp_1);
      }
    };
    // The delete statement matches on id alone, so every other field of the passed entity is
    // ignored.
    this.__deletionAdapterOfOfferEntity = new EntityDeletionOrUpdateAdapter<OfferEntity>(__db) {
      @Override
      protected String createQuery() {
        return "DELETE FROM `offers` WHERE `id` = ?";
      }

      @Override
      protected void bind(SupportSQLiteStatement stmt, OfferEntity value) {
        // An entity whose id is not in the table deletes nothing and raises no error.
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insertAll(OfferEntity... offers) {
    // Room check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls back, so
    // rows inserted earlier in the same call are undone too: with three offers where the second
    // has a duplicate id, none of the three remain.
    __db.beginTransaction();
    try {
      __insertionAdapterOfOfferEntity.insert(offers);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction runs in finally so the transaction is always closed, whether it is
      // committed or rolled back.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(OfferEntity offer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Runs the DELETE bound to this entity's id; the count of deleted rows that handle returns
      // is discarded.
      __deletionAdapterOfOfferEntity.handle(offer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<OfferEntity> getAll() {
    final String _sql = "SELECT * FROM offers";
    // Takes a statement with zero arguments from Room's pool; it must be released afterwards,
    // which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Passes false so the cursor is not copied, and null for the cancellation signal, so the query
    // cannot be cancelled from outside.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name instead of assumed, because SELECT * returns
      // columns in table order; a missing column makes getColumnIndexOrThrow throw before any row
      // is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTerms = CursorUtil.getColumnIndexOrThrow(_cursor, "terms");
      final int _cursorIndexOfPlaces = CursorUtil.getColumnIndexOrThrow(_cursor, "places");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "from_date");
      final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "to_date");
      final int _cursorIndexOfOfferType = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_type");
      final int _cursorIndexOfPriceBefore = CursorUtil.getColumnIndexOrThrow(_cursor, "price_before");
      final int _cursorIndexOfPriceAfter = CursorUtil.getColumnIndexOrThrow(_cursor, "price_after");
      final int _cursorIndexOfSalesPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "salesPercentage");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
      final int _cursorIndexOfDorverelSpical = CursorUtil.getColumnIndexOrThrow(_cursor, "dorverel_spical");
      final int _cursorIndexOfPrimeOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "primeOffer");
      // Presizes the list to the row count so adding rows does not need to grow the list.
      final List<OfferEntity> _result = new ArrayList<OfferEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfferEntity _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpTerms;
        _tmpTerms = _cursor.getString(_cursorIndexOfTerms);
        final String _tmpPlaces;
        _tmpPlaces = _cursor.getString(_cursorIndexOfPlaces);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        final String _tmpFromDate;
        _tmpFromDate = _cursor.getString(_cursorIndexOfFromDate);
        final String _tmpToDate;
        _tmpToDate = _cursor.getString(_cursorIndexOfToDate);
        final String _tmpOfferType;
        _tmpOfferType = _cursor.getString(_cursorIndexOfOfferType);
        final Double _tmpPriceBefore;
        // Checking isNull first keeps a stored NULL as null; reading it with getDouble would give
        // 0.0, and a missing price could then not be told apart from a price of zero.
        if (_cursor.isNull(_cursorIndexOfPriceBefore)) {
          _tmpPriceBefore = null;
        } else {
          _tmpPriceBefore = _cursor.getDouble(_cursorIndexOfPriceBefore);
        }
        final Double _tmpPriceAfter;
        if (_cursor.isNull(_cursorIndexOfPriceAfter)) {
          _tmpPriceAfter = null;
        } else {
          _tmpPriceAfter = _cursor.getDouble(_cursorIndexOfPriceAfter);
        }
        final Integer _tmpSalesPercentage;
        if (_cursor.isNull(_cursorIndexOfSalesPercentage)) {
          _tmpSalesPercentage = null;
        } else {
          // salesPercentage is read with getInt, so a stored value outside int range would not
          // come back unchanged.
          _tmpSalesPercentage = _cursor.getInt(_cursorIndexOfSalesPercentage);
        }
        final String _tmpProductName;
        _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        final String _tmpDetails;
        if (_cursor.isNull(_cursorIndexOfDetails)) {
          _tmpDetails = null;
        } else {
          _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
        }
        final boolean _tmpDorverelSpical;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDorverelSpical);
        // Any nonzero integer counts as true, matching the 1/0 encoding used on insert.
        _tmpDorverelSpical = _tmp != 0;
        final boolean _tmpPrimeOffer;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPrimeOffer);
        _tmpPrimeOffer = _tmp_1 != 0;
        // Argument order must match the OfferEntity constructor; it follows the same column order
        // as the INSERT.
        _item = new OfferEntity(_tmpId,_tmpTitle,_tmpTerms,_tmpPlaces,_tmpImage,_tmpFromDate,_tmpToDate,_tmpOfferType,_tmpPriceBefore,_tmpPriceAfter,_tmpSalesPercentage,_tmpProductName,_tmpDetails,_tmpDorverelSpical,_tmpPrimeOffer);
        _result.add(_item);
      }
      // An empty table gives an empty list, never null.
      return _result;
    } finally {
      // The cursor is closed before the statement is released, so the pooled statement is not
      // reused while a cursor still depends on it.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<OfferEntity> loadAllByIds(int[] offerIds) {
    // Builds one placeholder per id: for ids {3, 5, 9} the text becomes "SELECT * FROM offers
    // WHERE id IN (?,?,?)", with 3, 5 and 9 bound at positions 1 to 3.
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT * FROM offers WHERE id IN (");
    final int _inputSize = offerIds.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // The total argument count is the fixed arguments (none here) plus one per id, and it must
    // equal the number of placeholders appended above.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    // SQLite bind positions start at 1, not 0.
    int _argIndex = 1;
    for (int _item : offerIds) {
      // Each int id is widened to long for binding.
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTerms = CursorUtil.getColumnIndexOrThrow(_cursor, "terms");
      final int _cursorIndexOfPlaces = CursorUtil.getColumnIndexOrThrow(_cursor, "places");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "from_date");
      final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "to_date");
      final int _cursorIndexOfOfferType = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_type");
      final int _cursorIndexOfPriceBefore = CursorUtil.getColumnIndexOrThrow(_cursor, "price_before");
      final int _cursorIndexOfPriceAfter = CursorUtil.getColumnIndexOrThrow(_cursor, "price_after");
      final int _cursorIndexOfSalesPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "salesPercentage");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
      final int _cursorIndexOfDorverelSpical = CursorUtil.getColumnIndexOrThrow(_cursor, "dorverel_spical");
      final int _cursorIndexOfPrimeOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "primeOffer");
      // The query has no ORDER BY, so rows do not follow the order of offerIds; ids with no row
      // are simply missing, and a repeated id still yields its row only once.
      final List<OfferEntity> _result = new ArrayList<OfferEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final OfferEntity _item_1;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpTerms;
        _tmpTerms = _cursor.getString(_cursorIndexOfTerms);
        final String _tmpPlaces;
        _tmpPlaces = _cursor.getString(_cursorIndexOfPlaces);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        final String _tmpFromDate;
        _tmpFromDate = _cursor.getString(_cursorIndexOfFromDate);
        final String _tmpToDate;
        _tmpToDate = _cursor.getString(_cursorIndexOfToDate);
        final String _tmpOfferType;
        _tmpOfferType = _cursor.getString(_cursorIndexOfOfferType);
        final Double _tmpPriceBefore;
        if (_cursor.isNull(_cursorIndexOfPriceBefore)) {
          _tmpPriceBefore = null;
        } else {
          _tmpPriceBefore = _cursor.getDouble(_cursorIndexOfPriceBefore);
        }
        final Double _tmpPriceAfter;
        if (_cursor.isNull(_cursorIndexOfPriceAfter)) {
          _tmpPriceAfter = null;
        } else {
          _tmpPriceAfter = _cursor.getDouble(_cursorIndexOfPriceAfter);
        }
        final Integer _tmpSalesPercentage;
        if (_cursor.isNull(_cursorIndexOfSalesPercentage)) {
          _tmpSalesPercentage = null;
        } else {
          _tmpSalesPercentage = _cursor.getInt(_cursorIndexOfSalesPercentage);
        }
        final String _tmpProductName;
        _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        final String _tmpDetails;
        if (_cursor.isNull(_cursorIndexOfDetails)) {
          _tmpDetails = null;
        } else {
          _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
        }
        final boolean _tmpDorverelSpical;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDorverelSpical);
        _tmpDorverelSpical = _tmp != 0;
        final boolean _tmpPrimeOffer;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPrimeOffer);
        _tmpPrimeOffer = _tmp_1 != 0;
        _item_1 = new OfferEntity(_tmpId,_tmpTitle,_tmpTerms,_tmpPlaces,_tmpImage,_tmpFromDate,_tmpToDate,_tmpOfferType,_tmpPriceBefore,_tmpPriceAfter,_tmpSalesPercentage,_tmpProductName,_tmpDetails,_tmpDorverelSpical,_tmpPrimeOffer);
        _result.add(_item_1);
      }
      // When no id matches, the result is an empty list.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public OfferEntity findByName(String first, String last) {
    // `first` is matched against title and `last` against product_name with LIKE, so callers must
    // add their own % or _ wildcards; without them each value must match the whole column,
    // ignoring ASCII case. LIMIT 1 without ORDER BY leaves unspecified which row is returned when
    // several match.
    final String _sql = "SELECT * FROM offers WHERE title LIKE ? AND product_name LIKE ? LIMIT 1";
    // Exactly two arguments, matching the two placeholders in the query text.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    _statement.bindString(1, first);
    _statement.bindString(2, last);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTerms = CursorUtil.getColumnIndexOrThrow(_cursor, "terms");
      final int _cursorIndexOfPlaces = CursorUtil.getColumnIndexOrThrow(_cursor, "places");
      final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
      final int _cursorIndexOfFromDate = CursorUtil.getColumnIndexOrThrow(_cursor, "from_date");
      final int _cursorIndexOfToDate = CursorUtil.getColumnIndexOrThrow(_cursor, "to_date");
      final int _cursorIndexOfOfferType = CursorUtil.getColumnIndexOrThrow(_cursor, "offer_type");
      final int _cursorIndexOfPriceBefore = CursorUtil.getColumnIndexOrThrow(_cursor, "price_before");
      final int _cursorIndexOfPriceAfter = CursorUtil.getColumnIndexOrThrow(_cursor, "price_after");
      final int _cursorIndexOfSalesPercentage = CursorUtil.getColumnIndexOrThrow(_cursor, "salesPercentage");
      final int _cursorIndexOfProductName = CursorUtil.getColumnIndexOrThrow(_cursor, "product_name");
      final int _cursorIndexOfDetails = CursorUtil.getColumnIndexOrThrow(_cursor, "details");
      final int _cursorIndexOfDorverelSpical = CursorUtil.getColumnIndexOrThrow(_cursor, "dorverel_spical");
      final int _cursorIndexOfPrimeOffer = CursorUtil.getColumnIndexOrThrow(_cursor, "primeOffer");
      final OfferEntity _result;
      // moveToFirst returns false on an empty result, which leads to the null return below.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpTerms;
        _tmpTerms = _cursor.getString(_cursorIndexOfTerms);
        final String _tmpPlaces;
        _tmpPlaces = _cursor.getString(_cursorIndexOfPlaces);
        final String _tmpImage;
        _tmpImage = _cursor.getString(_cursorIndexOfImage);
        final String _tmpFromDate;
        _tmpFromDate = _cursor.getString(_cursorIndexOfFromDate);
        final String _tmpToDate;
        _tmpToDate = _cursor.getString(_cursorIndexOfToDate);
        final String _tmpOfferType;
        _tmpOfferType = _cursor.getString(_cursorIndexOfOfferType);
        final Double _tmpPriceBefore;
        if (_cursor.isNull(_cursorIndexOfPriceBefore)) {
          _tmpPriceBefore = null;
        } else {
          _tmpPriceBefore = _cursor.getDouble(_cursorIndexOfPriceBefore);
        }
        final Double _tmpPriceAfter;
        if (_cursor.isNull(_cursorIndexOfPriceAfter)) {
          _tmpPriceAfter = null;
        } else {
          _tmpPriceAfter = _cursor.getDouble(_cursorIndexOfPriceAfter);
        }
        final Integer _tmpSalesPercentage;
        if (_cursor.isNull(_cursorIndexOfSalesPercentage)) {
          _tmpSalesPercentage = null;
        } else {
          _tmpSalesPercentage = _cursor.getInt(_cursorIndexOfSalesPercentage);
        }
        final String _tmpProductName;
        _tmpProductName = _cursor.getString(_cursorIndexOfProductName);
        final String _tmpDetails;
        if (_cursor.isNull(_cursorIndexOfDetails)) {
          _tmpDetails = null;
        } else {
          _tmpDetails = _cursor.getString(_cursorIndexOfDetails);
        }
        final boolean _tmpDorverelSpical;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfDorverelSpical);
        _tmpDorverelSpical = _tmp != 0;
        final boolean _tmpPrimeOffer;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfPrimeOffer);
        _tmpPrimeOffer = _tmp_1 != 0;
        _result = new OfferEntity(_tmpId,_tmpTitle,_tmpTerms,_tmpPlaces,_tmpImage,_tmpFromDate,_tmpToDate,_tmpOfferType,_tmpPriceBefore,_tmpPriceAfter,_tmpSalesPercentage,_tmpProductName,_tmpDetails,_tmpDorverelSpical,_tmpPrimeOffer);
      } else {
        // No matching offer gives null, so callers must check the result before using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column maps straight to a long, double, int, String or
  // boolean, so no type converters are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
