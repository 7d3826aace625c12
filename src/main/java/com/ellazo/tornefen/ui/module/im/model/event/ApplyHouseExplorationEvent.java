/*
 * Defines the events that ApplyHouseExplorationPresenter receives through EventBus. They share one
 * marker interface, so a single subscriber method takes all three.
 */
package com.ellazo.tornefen.ui.module.im.model.event;

import com.ellazo.tornefen.ui.module.im.model.ApplyHouseExplorationModel;

public interface ApplyHouseExplorationEvent {

    class Init implements ApplyHouseExplorationEvent {
        /**
         * Compared case-insensitively with the presenter's session id, and only a match enables
         * refreshing.
         */
        public final String mSessionId;

        public Init(String sessionId) {
            this.mSessionId = sessionId;
        }
    }


    class ApplyHouseExplorationRefuseEvent implements ApplyHouseExplorationEvent {
        /**
         * Supplies the push log id, VIP flag and platform values sent with the decline request.
         */
        public ApplyHouseExplorationModel model;

        public ApplyHouseExplorationRefuseEvent(ApplyHouseExplorationModel model) {
            this.model = model;
        }
    }


    class ApplyHouseExplorationConfirmEvent implements ApplyHouseExplorationEvent {
        public ApplyHouseExplorationModel model;

        public ApplyHouseExplorationConfirmEvent(ApplyHouseExplorationModel model) {
            this.model = model;
        }
    }
}
