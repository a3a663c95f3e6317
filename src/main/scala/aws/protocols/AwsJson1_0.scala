/*
 * Models the awsJson1_0 protocol trait as a Smithy4s shape. It holds a case class with two
 * optional lists of HTTP version strings, and a companion that carries the shape id, trait hints,
 * a Protocol instance and a struct schema. The schema reads each field through its accessor and
 * rebuilds values through make, so encoding and decoding pass through the same two fields in
 * declaration order.
 */
package aws.protocols

import aws.auth.StringList
import smithy4s.Document
import smithy4s.Hints
import smithy4s.Protocol
import smithy4s.Schema
import smithy4s.ShapeId
import smithy4s.ShapeTag
import smithy4s.schema.Schema.recursive
import smithy4s.schema.Schema.struct

/**
 * Both fields default to None, so a trait with no members builds an instance with nothing set.
 */
final case class AwsJson1_0(
  http: Option[List[String]] = None,
  eventStreamHttp: Option[List[String]] = None
) extends HttpConfiguration

object AwsJson1_0 extends ShapeTag.Companion[AwsJson1_0] {
  val id: ShapeId = ShapeId("aws.protocols", "awsJson1_0")

  /**
   * The protocolDefinition hint lists the same four traits as protocol.traits below; a trait added
   * to one and not the other leaves the two out of step.
   */
  val hints: Hints = Hints(
    Hints.dynamic(
      ShapeId("smithy.api", "documentation"),
      Document.fromString(
        "An RPC-based protocol that sends JSON payloads. This protocol does not use\nHTTP binding traits."
      )
    ),
    Hints.dynamic(
      ShapeId("smithy.api", "protocolDefinition"),
      Document.obj(
        "traits" -> Document.array(
          Document.fromString("smithy.api#timestampFormat"),
          Document.fromString("smithy.api#cors"),
          Document.fromString("smithy.api#endpoint"),
          Document.fromString("smithy.api#hostLabel")
        )
      )
    ),
    Hints.dynamic(
      ShapeId("smithy.api", "trait"),
      Document.obj(
        "selector" -> Document.fromString("service")
      )
    )
  )

  /**
   * Found implicitly wherever a Protocol for this trait is needed; traits names the shape ids this
   * protocol recognises.
   */
  implicit val protocol: Protocol[AwsJson1_0] = new Protocol[AwsJson1_0] {
    def traits: Set[ShapeId] = Set(
      ShapeId("smithy.api", "timestampFormat"),
      ShapeId("smithy.api", "cors"),
      ShapeId("smithy.api", "endpoint"),
      ShapeId("smithy.api", "hostLabel")
    )
  }

  /**
   * Receives the decoded fields in the order the struct declares them, http first, then
   * eventStreamHttp.
   */
  private def make(
    http: Option[List[String]],
    eventStreamHttp: Option[List[String]]
  ): AwsJson1_0 = AwsJson1_0(http, eventStreamHttp)

  /**
   * Each field uses the underlying List[String] schema made optional, so an absent member becomes
   * None. Reordering the struct fields without reordering make's parameters would swap the two
   * values.
   */
  implicit val schema: Schema[AwsJson1_0] = recursive(
    struct(
      StringList.underlyingSchema
        .optional[AwsJson1_0]
        .apply(
          "http",
          _.http
        )
        .addHints(
          Hints.dynamic(
            ShapeId("smithy.api", "documentation"),
            Document.fromString(
              "The priority ordered list of supported HTTP protocol versions."
            )
          )
        ),
      StringList.underlyingSchema
        .optional[AwsJson1_0]
        .apply(
          "eventStreamHttp",
          _.eventStreamHttp
        )
        .addHints(
          Hints.dynamic(
            ShapeId("smithy.api", "documentation"),
            Document.fromString(
              "The priority ordered list of supported HTTP protocol versions that\nare required when using event streams with the service. If not set,\nthis value defaults to the value of the `http` member. Any entry in\n`eventStreamHttp` MUST also appear in `http`."
            )
          )
        )
    )(make).withId(id).addHints(hints)
  )
}
