/*
 * Declares an empty class with no fields or methods.
 */
package gms.common.creators.callbacks;

public  class CallbackHolder{
}
