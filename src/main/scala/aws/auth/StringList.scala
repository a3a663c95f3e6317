/*
 * Gives a list of strings its own named schema type, so it decodes and encodes as a plain string
 * array.
 */
package aws.auth

import smithy4s.Hints
import smithy4s.Newtype
import smithy4s.Schema
import smithy4s.ShapeId
import smithy4s.schema.Schema.bijection
import smithy4s.schema.Schema.list
import smithy4s.schema.Schema.string

object StringList extends Newtype[List[String]] {
  val id: ShapeId = ShapeId("aws.auth", "StringList")

  val hints: Hints = Hints.empty

  val underlyingSchema: Schema[List[String]] = list(string).withId(id).addHints(hints)

  /**
   * Wraps each decoded list into the newtype and unwraps it on encode, so the wire form stays a
   * bare array.
   */
  implicit val schema: Schema[StringList] = bijection(underlyingSchema, asBijection)
}
