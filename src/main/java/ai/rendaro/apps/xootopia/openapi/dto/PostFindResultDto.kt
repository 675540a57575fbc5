package ai.rendaro.apps.xootopia.openapi.dto

class PostFindResultDto
