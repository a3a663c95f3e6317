/*
 * Checks that the AwsJson1_0 trait decodes from dynamic hints and rejects malformed input, and
 * that it encodes only the fields that are set. Also checks that its Protocol instance's traits
 * match the ProtocolDefinition hint, and that masking keeps only those traits.
 */
package aws.protocols

import aws.auth.StringList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import smithy.api.Cors
import smithy.api.Documentation
import smithy.api.ProtocolDefinition
import smithy4s.Document
import smithy4s.Hints
import smithy4s.Protocol

class AwsJson1_0Test {
  private val h2 = List("h2")
  /**
   * The document form of h2, shared by the decoding and encoding checks.
   */
  private val list = Document.array(Document.fromString("h2"))
  private val decoder = Document.Decoder.fromSchema(AwsJson1_0.schema)

  @Test def readsTraitFromHints(): Unit = {
    val hints = Hints(Hints.dynamic(AwsJson1_0.id, Document.obj("http" -> list)))
    val config: HttpConfiguration = hints.get(AwsJson1_0).get
    assertEquals((Some(h2), None), (config.http, config.eventStreamHttp))
    val bad = Document.obj("http" -> Document.fromString("h2"))
    // A bare string where an array is expected must fail to decode.
    assertTrue(decoder.decode(bad).isLeft)
  }

  @Test def writesTraitAsDocument(): Unit = {
    val doc = Document.encode(AwsJson1_0(eventStreamHttp = Some(h2)))
    assertEquals(Document.obj("eventStreamHttp" -> list), doc)
    // Unset optional fields are left out, so a default instance encodes to an empty object.
    assertEquals(Document.obj(), Document.encode(AwsJson1_0()))
  }

  @Test def protocolMatchesDefinitionAndMasksHints(): Unit = {
    val protocol = implicitly[Protocol[AwsJson1_0]]
    val defined = AwsJson1_0.hints.get(ProtocolDefinition).flatMap(_.traits)
    assertEquals(defined.map(_.map(_.value).toSet), Some(protocol.traits))
    val masked = protocol.hintMask(Hints(Cors(), Documentation("d")))
    // Documentation is expected to be dropped because it is not among the protocol traits, while
    // Cors is kept.
    assertEquals(Hints(Cors()), masked)
  }

  @Test def stringListDecodesArray(): Unit = {
    val decoded = Document.Decoder.fromSchema(StringList.schema).decode(list)
    assertEquals(Right(h2), decoded.map(_.value))
  }
}
