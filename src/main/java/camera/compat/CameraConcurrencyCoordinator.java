/*
 * Tracks which cameras can run at the same time, plus an integer mode whose changes are broadcast.
 * At construction, the concurrent id sets from CameraManagerCompat are turned into a map from each
 * camera id to its partner ids. c then returns a partner that is also among the stored CameraInfo
 * entries. d reports each mode change to every registered listener as an old and a new value, and
 * then stores it.
 */
package camera.compat;

import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat;
import androidx.camera.camera2.internal.compat.CameraManagerCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.camera.camera2.interop.Camera2CameraInfo;

import androidx.camera.core.CameraInfo;

public class CameraConcurrencyCoordinator implements v.a_2 {

	private int state = 0;
	private final CameraManagerCompat compatibility;
	private final Map<String, List<String>> compatibleCameraIds;
	private Set<Set<String>> concurrentCameraSets;
	private final List<v.a_2.a_3> listeners;
	private List<CameraInfo> cameraInfos;

	public CameraConcurrencyCoordinator(CameraManagerCompat cameraCompatibility) {
		this.compatibility = cameraCompatibility;
		this.compatibleCameraIds = new HashMap<>();
		// Starts empty, so the loop in loadConcurrentCameraIds runs zero times if the query
		// throws.
		this.concurrentCameraSets = new HashSet<>();
		this.listeners = new ArrayList<>();
		this.cameraInfos = new ArrayList<>();
		this.loadConcurrentCameraIds();
	}

	// Records, for each camera of a concurrent pair, the id of the other one.
	private void loadConcurrentCameraIds() {

		try {
			this.concurrentCameraSets = this.compatibility.getConcurrentCameraIds();
		} catch (CameraAccessExceptionCompat e) {
			androidx.camera.core.Logger.e("Camera2CameraCoordinator", "Failed to get concurrent camera ids");
		}

		// Only the first two ids of each set are paired, in the set's iteration order; sets with
		// fewer than two ids are skipped.
		for (Set<String> cameraIdSet : this.concurrentCameraSets) {
			List<String> cameraIds = new ArrayList<>(cameraIdSet);
			if (cameraIds.size() >= 2) {
				String firstId = cameraIds.get(0);
				String secondId = cameraIds.get(1);
				if (!this.compatibleCameraIds.containsKey(firstId)) {
					this.compatibleCameraIds.put(firstId, new ArrayList<>());
				}

				if (!this.compatibleCameraIds.containsKey(secondId)) {
					this.compatibleCameraIds.put(secondId, new ArrayList<>());
				}

				this.compatibleCameraIds.get(firstId).add(cameraIds.get(1));
				this.compatibleCameraIds.get(secondId).add(cameraIds.get(0));
			}
		}

	}

	public int a() {
		return this.state;
	}

	public void b(v.a_2.a_3 listener) {
		this.listeners.add(listener);
	}

	/**
	 * Returns the first partner, in recording order, whose id matches a stored CameraInfo. Returns
	 * null if the id has no partners or none of them match.
	 */
	public String c(String cameraId) {
		if (!this.compatibleCameraIds.containsKey(cameraId)) {
			return null;
		} else {
			Iterator<String> pairedIds = this.compatibleCameraIds.get(cameraId).iterator();

			while (pairedIds.hasNext()) {
				String pairedId = pairedIds.next();
				Iterator<CameraInfo> infos = this.cameraInfos.iterator();

				while (infos.hasNext()) {
					CameraInfo cameraInfo = infos.next();
					if (pairedId.equals(Camera2CameraInfo.from(cameraInfo).getCameraId())) {
						return pairedId;
					}
				}
			}

			return null;
		}
	}

	public void d(int state) {
		if (state != this.state) {
			// Listeners are called before the field is updated, so a() still returns the old mode
			// during the callback.
			Iterator<v.a_2.a_3> listenerIterator = this.listeners.iterator();

			while (listenerIterator.hasNext()) {
				v.a_2.a_3 listener = listenerIterator.next();
				listener.a(this.state, state);
			}
		}

		// Leaving mode 2 empties the stored camera infos, so c finds no partner while the list
		// stays empty.
		if (this.state == 2 && state != 2) {
			this.cameraInfos.clear();
		}

		this.state = state;
	}
}
