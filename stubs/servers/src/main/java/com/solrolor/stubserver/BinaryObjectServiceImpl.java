/*
 * Part of a small working replacement for the app's back end, which can't be had: the binary object
 * service (endpoint v2/blob): presigned upload URLs pointing at this replacement's HTTP store,
 * deletion and reordering of photos.
 */
package com.solrolor.stubserver;

import com.solrolor.sdk.v2.AuthorizationException;
import com.solrolor.sdk.v2.BinaryObject;
import com.solrolor.sdk.v2.BinaryObjectProcessErrorReason;
import com.solrolor.sdk.v2.BinaryObjectProcessException;
import com.solrolor.sdk.v2.BinaryObjectService;
import com.solrolor.sdk.v2.BinaryObjectType;
import com.solrolor.sdk.v2.BinaryUploadReceipt;
import com.solrolor.sdk.v2.BinaryUploadRequest;

import java.util.List;
import java.util.Set;

import org.apache.thrift.TException;

/**
 * An upload hands out a presigned URL; the object joins its owner's profile when its bytes are PUT
 * there (see {@link Backend#storeUpload}). Avatars and photos belong to the caller; a VIDEO_CHAT
 * picture is evidence about another user (its owner id), kept for reports.
 */
final class BinaryObjectServiceImpl implements BinaryObjectService {

    private final Backend backend;

    BinaryObjectServiceImpl(Backend backend) {
        this.backend = backend;
    }

    @Override
    public BinaryUploadReceipt upload(String token, BinaryUploadRequest request)
            throws AuthorizationException, BinaryObjectProcessException, TException {
        synchronized (backend) {
            Backend.User me = backend.user(token);
            if (request == null || request.type == null) {
                throw Calls.failure("No upload type");
            }
            int ownerId = request.ownerId == null ? me.id : request.ownerId;
            Backend.User owner = backend.users.get(ownerId);
            if (owner == null || (request.type != BinaryObjectType.VIDEO_CHAT && owner.id != me.id)) {
                throw error(BinaryObjectProcessErrorReason.OWNER_NOT_FOUND, "Cannot upload for user " + ownerId);
            }
            int used = me.photos.size() + (me.avatar == null ? 0 : 1);
            boolean replacing = request.replaceBinaryId != null || request.type == BinaryObjectType.USER_AVATAR;
            if (request.type == BinaryObjectType.USER_PHOTO && !replacing && used >= Backend.PHOTO_QUOTA) {
                throw error(BinaryObjectProcessErrorReason.QUOTA_EXCEEDED, "No photo slots left");
            }
            String id = String.valueOf(backend.nextId());
            String signature = backend.randomToken();
            Backend.Blob blob = new Backend.Blob(id, owner.id, me.id, request.type, signature, backend.now(), request.replaceBinaryId);
            backend.blobs.put(id, blob);
            BinaryUploadReceipt receipt = new BinaryUploadReceipt();
            receipt.binaryId = id;
            receipt.presignedUrl = backend.blobUrl(blob) + "?signature=" + signature;
            receipt.maxSize = Backend.MAX_UPLOAD_SIZE;
            receipt.quotaLeft = (short) Math.max(0, Backend.PHOTO_QUOTA - used - (replacing ? 0 : 1));
            return receipt;
        }
    }

    @Override
    public void deleteObject(String token, BinaryObject object) throws AuthorizationException, BinaryObjectProcessException, TException {
        synchronized (backend) {
            Backend.User me = backend.user(token);
            Backend.Blob blob = own(me, object);
            if (me.avatar == blob) {
                me.avatar = null;
            }
            me.photos.remove(blob);
            backend.blobs.remove(blob.id);
        }
    }

    /** Swaps two of the caller's objects: places in the photo list, or avatar and photo. */
    @Override
    public void swap(String token, BinaryObject first, BinaryObject second)
            throws AuthorizationException, BinaryObjectProcessException, TException {
        synchronized (backend) {
            Backend.User me = backend.user(token);
            Backend.Blob a = own(me, first);
            Backend.Blob b = own(me, second);
            if (a == b) {
                return;
            }
            if (me.avatar == a || me.avatar == b) {
                Backend.Blob photo = me.avatar == a ? b : a;
                Backend.Blob avatar = me.avatar;
                me.photos.set(me.photos.indexOf(photo), avatar);
                avatar.type = BinaryObjectType.USER_PHOTO;
                photo.type = BinaryObjectType.USER_AVATAR;
                me.avatar = photo;
            } else {
                int i = me.photos.indexOf(a);
                int j = me.photos.indexOf(b);
                me.photos.set(i, b);
                me.photos.set(j, a);
            }
        }
    }

    /** One of the caller's stored avatar or photo objects. */
    private Backend.Blob own(Backend.User me, BinaryObject object) throws BinaryObjectProcessException {
        Backend.Blob blob = object == null || object.binaryId == null ? null : backend.blobs.get(object.binaryId);
        if (blob == null || blob.ownerId != me.id || (me.avatar != blob && !me.photos.contains(blob))) {
            throw error(BinaryObjectProcessErrorReason.BINARY_OBJECT_NOT_FOUND,
                    "No object " + (object == null ? null : object.binaryId));
        }
        return blob;
    }

    private static BinaryObjectProcessException error(BinaryObjectProcessErrorReason reason, String message) {
        BinaryObjectProcessException e = new BinaryObjectProcessException();
        e.reason = reason;
        e.errorMessage = message;
        return e;
    }

    // Not called by the app ////////////////////////////////////////////////

    @Override
    public List<BinaryObject> getByOwner(String token, Integer ownerId, Set<BinaryObjectType> types) throws TException {
        throw Calls.unknown("getByOwner");
    }

    @Override
    public void reorder(String token, List<BinaryObject> orderedList) throws TException {
        throw Calls.unknown("reorder");
    }
}
