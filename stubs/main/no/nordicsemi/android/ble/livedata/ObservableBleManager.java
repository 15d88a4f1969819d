// Stand-in for ObservableBleManager of Nordic's ble-livedata library (not served), written from
// its one caller, com.lanvito.ble.ApolloManager: a BleManager built from a Context. The app sets
// its own connection and bonding observers on it, so no LiveData state is kept here.
package no.nordicsemi.android.ble.livedata;

import android.content.Context;

import androidx.annotation.NonNull;

import no.nordicsemi.android.ble.BleManager;

public abstract class ObservableBleManager extends BleManager {

  public ObservableBleManager(@NonNull final Context context) {
    super(context);
  }
}
