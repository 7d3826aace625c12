/*
 * Mutable record of four public strings. The two-argument constructor sets visitType and
 * functionType and leaves deleted and wxUserId null until they are assigned directly.
 */
package com.ellazo.tornefen.model.entity;

public class VisitCountBuriedModel {
    public String deleted;
    public String wxUserId;
    public String visitType;
    public String functionType;

    public VisitCountBuriedModel(String visitType, String functionType) {
        this.visitType = visitType;
        this.functionType = functionType;
    }

    public VisitCountBuriedModel() {
    }
}
