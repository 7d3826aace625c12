/*
 * Wraps one UpgradeVersionModel reference, stored as given without copying. The setter can replace
 * it after construction, so a reader sees whatever was set last.
 */
package com.ellazo.tornefen.model.event;

import com.ellazo.tornefen.model.entity.UpgradeVersionModel;

public class UpgradeEvent {
	private UpgradeVersionModel mUpgradeVersionModel;

	public UpgradeEvent(UpgradeVersionModel upgradeVersionModel) {
		this.mUpgradeVersionModel = upgradeVersionModel;
	}

	public UpgradeVersionModel getUpgradeVersionModel() {
		return mUpgradeVersionModel;
	}

	public void setUpgradeVersionModel(UpgradeVersionModel upgradeVersionModel) {
		this.mUpgradeVersionModel = upgradeVersionModel;
	}
}
