/*
 * Drives the client-side remote wrappers (RemoteMarker, RemoteBoundsHolder, RemoteIdHolder,
 * RemoteId and RemoteTileId) against in-process Binder objects from mapservice that play the
 * service side. Every call passes through a delegate proxy as a Binder transaction. The tests show
 * that setters change the service object's fields, that getters read them back, and that equality
 * and hashCode are answered by the service. They also show that a RemoteException thrown inside
 * the binder reaches the caller as an unchecked RemoteRuntimeException, with the original as its
 * cause.
 */
package map.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import delegates.RemoteDelegate;
import delegates.RemoteDelegateProxy;
import delegates.RemoteTileDelegate;
import delegates.RemoteTileDelegateProxy;
import mapservice.ServiceBoundsHolder;
import mapservice.ServiceMarker;
import mapservice.ServiceObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import remote.BoundsHolderDelegateProxy;
import remote.IdHolderDelegate;
import remote.IdHolderDelegateProxy;
import remote.MarkerDelegateProxy;
import wrapper.WrapperBinder;
import wrapper.Wrappers;

@RunWith(RobolectricTestRunner.class)
public class RemoteObjectsTest {

    @Test
    public void markerDrivesTheServiceMarker() {
        ServiceMarker service = new ServiceMarker("m1");
        RemoteMarker marker = new RemoteMarker(new MarkerDelegateProxy(service));
        marker.setTitle("Harbour");
        marker.setSnippet("open all day");
        marker.setPosition(new LatLng(51.5, -0.1));
        assertEquals("Harbour", marker.getTitle());
        assertEquals("open all day", marker.getSnippet());
        assertEquals(-0.1, marker.getPosition().longitude, 0);
        assertEquals("m1", marker.getId());
        // A null position is refused with IllegalArgumentException.
        assertThrows(IllegalArgumentException.class, () -> marker.setPosition(null));

        Object image = new Object();
        marker.setIcon(new BitmapDescriptor(new WrapperBinder(image)));
        // The service keeps the icon as a raw IBinder, so it is turned back into a wrapper with
        // fromBinder and unwrapped to prove the same image arrived.
        assertSame(image, Wrappers.unwrap(Wrappers.fromBinder(service.icon)));
        marker.setZIndex(4.5f);
        assertEquals(4.5f, service.zIndex, 0);
        assertTrue(marker.isVisible());
        // Changing the service field directly shows that isVisible asks the service on each call
        // instead of keeping a cached value.
        service.visible = false;
        assertFalse(marker.isVisible());
        marker.remove();
        assertTrue(service.removed);

        // Two RemoteMarkers over separate proxies to one service binder are equal with equal
        // hashes. This is because ServiceObject answers equals by comparing the sent binder with
        // itself, and answers hashCode from itself.
        RemoteMarker same = new RemoteMarker(new MarkerDelegateProxy(service));
        assertEquals(marker, same);
        assertEquals(marker.hashCode(), same.hashCode());
        assertNotEquals(marker, new RemoteMarker(new MarkerDelegateProxy(new ServiceMarker("m2"))));
    }

    @Test
    public void boundsHolderReadsBackPositionAndBounds() {
        LatLngBounds bounds = new LatLngBounds(new LatLng(1, 2), new LatLng(3, 4));
        ServiceBoundsHolder service = new ServiceBoundsHolder("g1", new LatLng(2, 3), bounds);
        RemoteBoundsHolder holder = new RemoteBoundsHolder(new BoundsHolderDelegateProxy(service));
        assertEquals("g1", holder.getId());
        assertEquals(3, holder.getPosition().longitude, 0);
        LatLngBounds read = holder.getBounds();
        assertEquals(2, read.southwest.longitude, 0);
        assertEquals(3, read.northeast.latitude, 0);

        RemoteBoundsHolder same = new RemoteBoundsHolder(new BoundsHolderDelegateProxy(service));
        assertEquals(holder, same);
        assertEquals(holder.hashCode(), same.hashCode());
        assertNotEquals(holder, new RemoteBoundsHolder(new BoundsHolderDelegateProxy(new ServiceBoundsHolder("g2", null, bounds))));
    }

    @Test
    public void idHoldersAskTheirOwnCodes() {
        // Each ServiceObject is given the equals and hashCode codes its wrapper sends: 17 and 18
        // here, 19 and 20 for RemoteId, and 15 and 16 for RemoteTileId. With a wrong pair, the
        // call would fall through to answer, which returns false.
        ServiceObject holder = new ServiceObject(IdHolderDelegate.DESCRIPTOR, "h1", 17, 18);
        RemoteIdHolder idHolder = new RemoteIdHolder(new IdHolderDelegateProxy(holder));
        assertEquals("h1", idHolder.getId());
        assertEquals(idHolder, new RemoteIdHolder(new IdHolderDelegateProxy(holder)));
        // The wrapper's hash is the service object's own hashCode, since ServiceObject replies
        // with hashCode() of itself.
        assertEquals(holder.hashCode(), idHolder.hashCode());
        assertNotEquals(idHolder, new RemoteIdHolder(new IdHolderDelegateProxy(new ServiceObject(IdHolderDelegate.DESCRIPTOR, "h2", 17, 18))));

        ServiceObject object = new ServiceObject(RemoteDelegate.DESCRIPTOR, "o1", 19, 20);
        RemoteId id = new RemoteId(new RemoteDelegateProxy(object));
        assertEquals("o1", id.getId());
        assertEquals(id, new RemoteId(new RemoteDelegateProxy(object)));
        assertEquals(object.hashCode(), id.hashCode());
        assertNotEquals(id, new RemoteId(new RemoteDelegateProxy(new ServiceObject(RemoteDelegate.DESCRIPTOR, "o2", 19, 20))));

        ServiceObject tile = new ServiceObject(RemoteTileDelegate.DESCRIPTOR, "t1", 15, 16);
        RemoteTileId tileId = new RemoteTileId(new RemoteTileDelegateProxy(tile));
        assertEquals("t1", tileId.getId());
        assertEquals(tileId, new RemoteTileId(new RemoteTileDelegateProxy(tile)));
        assertEquals(tile.hashCode(), tileId.hashCode());
        assertNotEquals(tileId, new RemoteTileId(new RemoteTileDelegateProxy(new ServiceObject(RemoteTileDelegate.DESCRIPTOR, "t2", 15, 16))));
    }

    @Test
    public void remoteExceptionSurfacesUnchecked() {
        // A Binder that throws RemoteException on every transaction, whatever the code.
        Binder dead = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
                throw new RemoteException("service died");
            }
        };
        // The getter wraps the RemoteException in RemoteRuntimeException and keeps it as the
        // cause, so callers need no checked handling.
        RemoteRuntimeException e = assertThrows(RemoteRuntimeException.class, () -> new RemoteMarker(new MarkerDelegateProxy(dead)).getTitle());
        assertEquals("service died", e.getCause().getMessage());
        // RemoteTileId's getId converts the failure in the same way.
        assertThrows(RemoteRuntimeException.class, () -> new RemoteTileId(new RemoteTileDelegateProxy(dead)).getId());
    }
}
