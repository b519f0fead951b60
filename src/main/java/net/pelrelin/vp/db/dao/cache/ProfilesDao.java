/*
 * Declares the profile-table operations: blocking bulk and single inserts, an update, a delete by
 * id and a full clear, plus blocking reads and reads observed through LiveData.
 */
package net.pelrelin.vp.db.dao.cache;

import androidx.lifecycle.LiveData;

import java.util.List;

import net.pelrelin.vp.db.entity.cache.ProfileEntity;

public interface ProfilesDao {

    void insertAll(List<ProfileEntity> list);

    long insert(ProfileEntity profileEntity);

    void update(ProfileEntity profileEntity);

    void clearAll();

    List<ProfileEntity> loadAllSync();

    ProfileEntity loadItemSync(int vpId);

    void delete(int vpId);

    LiveData<ProfileEntity> loadItem(int vpId);

    LiveData<List<ProfileEntity>> loadAll();
}
