/*
 * Type alias that lets callers name the StringList newtype as auth.StringList.
 */
package aws

package object auth {

  type StringList = aws.auth.StringList.Type

}
