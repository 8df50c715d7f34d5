/*
 * Tracks whether a wizard's document has changed since bind. bind records the owner and the
 * document's field values at that moment. hasChanges rebuilds the current values, seeded with an
 * empty string for each dependency name, and compares them key by key with the recorded ones.
 * restoreMissingValues refills recorded values that are empty from the document. Before bind,
 * hasChanges returns false and restoreMissingValues does nothing.
 */
package app.payment;

import app.payment.model.BankLookupRequest;


import app.util.StringUtils;

import java.util.Map;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import wizard.WizardOwner;

public final class WizardFormState {
  private Map<String, String> values;
  private WizardOwner owner;

  /**
   * Returns an empty map for a null request; otherwise collectValues receives a seed in which
   * every dependency name maps to an empty string, and its result is copied into a LinkedHashMap.
   */
  private final Map<String, String> buildValues(BankLookupRequest request) {
    Map<String, String> extracted3;
    if (request != null) {
      Map currentValues = MapsKt.createMapBuilder();
      WizardOwner owner = this.owner;
      if (owner != null) {
        String[] dependencyNames = owner.getDependencyNames();
        if (dependencyNames != null) {
          for (String name : dependencyNames) {
            currentValues.put(name, StringUtils.empty(StringCompanionObject.INSTANCE));
          }
        }
      }
      extracted3 = request.collectValues(MapsKt.build(currentValues));
      if (extracted3 != null) {
        Map map = new java.util.LinkedHashMap<>(extracted3);
        if (map != null) {
          return map;
        }
      }
    }
    return MapsKt.emptyMap();
  }

  public final void bind(WizardOwner wizardOwner) {
    Intrinsics.checkNotNullParameter(wizardOwner, "wizardOwner");
    this.owner = wizardOwner;
    // This map is the baseline that hasChanges compares against and that restoreMissingValues
    // edits.
    this.values = wizardOwner.getDocument().getFieldValues();
  }

  public final boolean hasChanges() {
    WizardOwner owner = this.owner;
    BankLookupRequest actual = (owner != null) ? owner.getDocument() : null;
    Map<String, String> actualFields = buildValues(actual);
    boolean valuesDiffer = false;
    // Only keys in the current values are compared, so a key recorded at bind that is gone now
    // goes unreported, and the first differing value returns true. Example: recorded {A=1} against
    // current {A=1, B=""} differs, because B is absent from the recorded map.
    if (!actualFields.isEmpty()) {
      for (Map.Entry<String, String> entry : actualFields.entrySet()) {
        String fieldName = entry.getKey();
        String actualValue = entry.getValue();
        Map<String, String> values = this.values;
        if (!Intrinsics.areEqual((values != null) ? values.get(fieldName) : null, actualValue)) {
          return true;
        }
      }
    }
    return valuesDiffer;
  }

  public final void restoreMissingValues() {
    WizardOwner owner = this.owner;
    if (owner != null) {
      String[] dependencyNames = owner.getDependencyNames();
      for (String dependencyName : dependencyNames) {
        Map<String, String> values = this.values;
        String value = (values != null) ? values.get(dependencyName) : null;
        // Only values that are present but empty are refilled from the document
        if (!(value != null && value.length() == 0)) {
          continue;
        }
        Map<String, String> currentValues = this.values;
        if (currentValues != null) {
          // Writes into the recorded map in place, so a later hasChanges compares against the
          // refilled value.
          currentValues.put(dependencyName, owner.getDocument().getField(dependencyName).getValue());
        }
      }
    }
  }
}
