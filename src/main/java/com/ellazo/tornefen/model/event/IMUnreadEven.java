/*
 * Has no fields, so an instance carries nothing beyond its type.
 */
package com.ellazo.tornefen.model.event;

public class IMUnreadEven {

    public IMUnreadEven(){
        //未读数处理
    }
}
