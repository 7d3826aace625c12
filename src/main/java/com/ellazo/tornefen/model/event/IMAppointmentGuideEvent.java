/*
 * Defines one nested static class per guide action. All but Init hold the same pair, an
 * IMAppointmentGuide and one IMAppointmentGuideHouseInfo, while Init carries only a sessionId.
 * Because the payloads are identical, the concrete nested class is the only thing that tells the
 * actions apart, so a receiver must dispatch on the class. No constructors set anything, so every
 * field is public and starts null until the sender assigns it.
 */
package com.ellazo.tornefen.model.event;

import com.ellazo.tornefen.ui.module.im.model.IMAppointmentGuide;

/**
 * 约看引导 event
 */
public class IMAppointmentGuideEvent {

    /**
     * The one action keyed by a session id instead of a guide and house pair.
     */
    public static class Init {
        public String sessionId;
    }

    /**
     * First of twelve pair-carrying classes; adding another action means adding another class with
     * these same two fields.
     */
    public static class Cancel {
        public IMAppointmentGuide mIMAppointmentGuide;
        public IMAppointmentGuide.IMAppointmentGuideHouseInfo mIMAppointmentGuideHouseInfo;
    }

    public static class CommissionActivities {
        public IMAppointmentGuide mIMAppointmentGuide;
        public IMAppointmentGuide.IMAppointmentGuideHouseInfo mIMAppointmentGuideHouseInfo;
    }

    public static class RefuseLook {
        public IMAppointmentGuide mIMAppointmentGuide;
        public IMAppointmentGuide.IMAppointmentGuideHouseInfo mIMAppointmentGuideHouseInfo;
    }

    public static class AgreeLook {
        public IMAppointmentGuide mIMAppointmentGuide;
        public IMAppointmentGuide.IMAppointmentGuideHouseInfo mIMAppointmentGuideHouseInfo;
    }

    public static class ServiceEvaluation {
        public IMAppointmentGuide mIMAppointmentGuide;
        public IMAppointmentGuide.IMAppointmentGuideHouseInfo mIMAppointmentGuideHouseInfo;
    }

    public static class LookEvaluation {
        public IMAppointmentGuide mIMAppointmentGuide;
        public IMAppointmentGuide.IMAppointmentGuideHouseInfo mIMAppointmentGuideHouseInfo;
    }

    /**
     * NotLookHouse and NoLookHouse are separate types with identical fields, so code that handles
     * one does not receive the other.
     */
    public static class NotLookHouse {
        public IMAppointmentGuide mIMAppointmentGuide;
        public IMAppointmentGuide.IMAppointmentGuideHouseInfo mIMAppointmentGuideHouseInfo;
    }

    public static class LookedHouse {
        public IMAppointmentGuide mIMAppointmentGuide;
        public IMAppointmentGuide.IMAppointmentGuideHouseInfo mIMAppointmentGuideHouseInfo;
    }

    public static class ConfirmService {
        public IMAppointmentGuide mIMAppointmentGuide;
        public IMAppointmentGuide.IMAppointmentGuideHouseInfo mIMAppointmentGuideHouseInfo;
    }

    public static class ConfirmTransaction {
        public IMAppointmentGuide mIMAppointmentGuide;
        public IMAppointmentGuide.IMAppointmentGuideHouseInfo mIMAppointmentGuideHouseInfo;
    }

    public static class AgainAppointment {
        public IMAppointmentGuide mIMAppointmentGuide;
        public IMAppointmentGuide.IMAppointmentGuideHouseInfo mIMAppointmentGuideHouseInfo;
    }

    /**
     * Distinct from NotLookHouse despite the same fields; the class chosen by the sender decides
     * which handler runs.
     */
    public static class NoLookHouse {
        public IMAppointmentGuide mIMAppointmentGuide;
        public IMAppointmentGuide.IMAppointmentGuideHouseInfo mIMAppointmentGuideHouseInfo;
    }

}
