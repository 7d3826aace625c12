/*
 * Maps the integer codes for the signing state of a commitment letter to named constants and back.
 * getValue returns the code of a constant. valueOf(int) turns an incoming code into a constant and
 * sends every code it does not know to unknown.
 */
package com.ellazo.tornefen.ui.module.im.model;

/**
 * 承诺函状态
 */
public enum TorneFenCommitmentAgreementStatus {

    /**
     * unknown
     */
    unknown(-2),

    /**
     * 删除
     */
    delete(-1),

    /**
     * 请点击签名
     */
    awaitSign(0),

    /**
     * 签名完成
     */
    finishedSign(1),

    /**
     * 甲方(用户)签名完成
     */
    firstPartyFinishedSign(2),

    /**
     * 三方拒绝签名
     */
    thirdPartyReject(3),

    /**
     * 三方撤回签名
     */
    thirdPartyBackout(4),

    /**
     * 三方签名完成
     */
    thirdPartyFinishedSign(5),

    /**
     * 乙方(B端业务员)签名完成
     */
    secondPartyFinishedSign(6),

    /**
     * 四方(D端业务员)拒绝签名
     */
    fourthPartyReject(7),

    /**
     * 四方(D端业务员)签名完成
     */
    fourthPartyFinishedSign(8),

    /**
     * 无效(无法继续签名)
     */
    invalid(9),

    /**
     * 审核无效(无法继续签名)
     */
    auditInvalid(10);

    /**
     * Each constant's numeric code is fixed when it is declared; getValue returns it and
     * valueOf(int) switches on it.
     */
    private final int value;

    TorneFenCommitmentAgreementStatus(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Overloads the enum's built-in valueOf(String). Codes -1 to 10 map to their constant; for
     * example, 5 gives thirdPartyFinishedSign. Any other code, such as 11 or -2 itself, falls to
     * the default branch and gives unknown.
     */
    public static TorneFenCommitmentAgreementStatus valueOf(int value) {
        switch (value) {
            case -1:
                return delete;
            case 0:
                return awaitSign;
            case 1:
                return finishedSign;
            case 2:
                return firstPartyFinishedSign;
            case 3:
                return thirdPartyReject;
            case 4:
                return thirdPartyBackout;
            case 5:
                return thirdPartyFinishedSign;
            case 6:
                return secondPartyFinishedSign;
            case 7:
                return fourthPartyReject;
            case 8:
                return fourthPartyFinishedSign;
            case 9:
                return invalid;
            case 10:
                return auditInvalid;
            default:
                return unknown;
        }
    }
}
