/*
 * Holds two string flags and reads each one as a boolean that is true only for "1"; null or any
 * other text counts as false.
 */
package com.ellazo.tornefen.ui.module.im.model;

public class HideCallPermission {

    private String empowerStatus;
    private String empowered;

    public String getEmpowerStatus() {
        return empowerStatus;
    }

    public void setEmpowerStatus(String empowerStatus) {
        this.empowerStatus = empowerStatus;
    }

    public boolean hadPermission() {
        return "1".equalsIgnoreCase(empowerStatus);
    }

    public String getEmpowered() {
        return empowered;
    }

    public void setEmpowered(String empowered) {
        this.empowered = empowered;
    }

    /**
     * Reads empowered, independently of the empowerStatus field that hadPermission checks.
     */
    public boolean hadOperation() {
        return "1".equalsIgnoreCase(empowered);
    }
}
